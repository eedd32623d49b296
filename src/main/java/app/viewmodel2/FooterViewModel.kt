/*
 * Holds the home screen's footer and its home section loads. At construction, footerModels picks
 * one footer from the configuration: a footer page whose address gets the selected language, or,
 * for the "ke" flavor with no such address, a built-in set of linked texts. Each of six trigger
 * LiveData is switch-mapped through CasinoSectionsLiveDataMapper with its own variant number, 1 to
 * 6, and the screens read these pairs under other names, with the results cast to list types.
 * refreshHome unpauses home updates, posts one update, re-triggers the featured matches, marks the
 * footer for a rebuild and reloads the favourite leagues on the IO dispatcher. collectFooterItems
 * puts the cached event lists in front of the footer models.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.Success
import resource.Resource
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI
import be.evvaria.meridianbet.core.modelui.TextWithLink
import config.ConfigStore.initialConfiguration
import event.EventSourceWrapper
import footer.FooterModels
import documents.DocumentLogger as ConfigLoader
import promo.PromoLanguageResolver
import promo.PromoOpenTargetResolver
import app.sports.ActiveSportsLoader
import tracking.TrackInfo
import app.updates.PayloadViewHolder

class FooterViewModel(
    val footerRepository: EventSourceWrapper,
    val linksRepository: EventSourceWrapper,
    val localeRepository: PayloadViewHolder,
    val languageRepository: PayloadViewHolder,
    val configStore: PromoLanguageResolver,
    val menuRepository: EventSourceWrapper,
    val flavorStore: PromoOpenTargetResolver,
    configLoader: ConfigLoader,
    trackInfo: TrackInfo,
    val urlRepository: ActiveSportsLoader,
) : ViewModel() {
    /** The player's verification status (ViewModelActionCoroutine kind 18 posts it), read through the betting API's account. */
    val verificationStatus = MutableLiveData<Resource<Any?>>()
    /**
     * A new AccountUseCase is built on each read, over the API of linksRepository's remote source.
     */
    val verificationStatusUseCase get() = gd.AccountUseCase(linksRepository.source.remoteSource.api)
    val homeFooterLiveData = MutableLiveData<Any>()
    val keFooterLiveData = MutableLiveData<Any>()
    val linksLiveData = MutableLiveData<Any>()

    var isFooterReady: Boolean = true

    var kenyaFooterShown = false
    var hasCachedEvents = false
    /**
     * At most one of the first two slots is set. The URL footer needs androidFooterUrl to be
     * non-null, and the built-in footer needs the flavor to be "ke" with that address null. So a
     * "ke" build with an address gets only the URL footer, and a non-"ke" build without one gets
     * neither.
     */
    val footerModels = FooterModels(
        if (initialConfiguration?.androidFooterUrl == null) {
            null
        } else {
            val url = initialConfiguration?.androidFooterUrl ?: ""
            // Every "{locale}" in the configured address is replaced by the language selected when
            // this view model is built; a later language change does not rebuild it.
            FooterHomeModelUI(url.replace("{locale}", LanguageUtil.selectedLanguage()))
        },
        // The built-in footer is only used by the "ke" flavor when no footer URL is configured.
        if (BuildConfigUtil.FLAVOR != "ke" || initialConfiguration?.androidFooterUrl != null) {
            null
        } else {
            KeFooterModelUI(
                TextWithLink("terms and conditions", "https://help.sportsbook.example/en/category/2327/page/23226"),
                TextWithLink("rulebook", "https://help.sportsbook.example/en/category/2327/page/23337"),
                TextWithLink("privacy policy", "https://help.sportsbook.example/en/category/2422/page/24586"),
                TextWithLink("Responsable gaming", "https://help.sportsbook.example/en/category/2422/page/23893"),
                "Example Betting Company, the provider of this website, is licensed by BCLB (Betting Control and Licensing Board of Kenya) under the Betting, Lotteries and Gaming Act, Cap 131, Laws of Kenya under License number: BK 0000495 &amp; PG 0000300. ",
                "© Example Betting Company. All rights reserved",
            )
        },
        CasinoSectionsLiveDataMapper(this, 0),
    )
    /**
     * Another name for footerModels, the same object.
     */
    val homeCache get() = footerModels

    val footerTrigger = MutableLiveData<Any>()
    /**
     * Posting any value to a trigger reruns its mapper variant. Like every switchMap result, the
     * state starts its source only while it has an active observer.
     */
    val footerState = footerTrigger.switchMap(CasinoSectionsLiveDataMapper(this, 1))
    val termsTrigger = MutableLiveData<Any>()
    val termsState = termsTrigger.switchMap(CasinoSectionsLiveDataMapper(this, 2))
    val rulebookTrigger = MutableLiveData<Any>()
    val rulebookState = rulebookTrigger.switchMap(CasinoSectionsLiveDataMapper(this, 3))
    val privacyTrigger = MutableLiveData<Any>()
    val privacyState = privacyTrigger.switchMap(CasinoSectionsLiveDataMapper(this, 4))
    val gamingTrigger = MutableLiveData<Any>()
    val gamingState = gamingTrigger.switchMap(CasinoSectionsLiveDataMapper(this, 5))
    val copyrightTrigger = MutableLiveData<Any>()
    val copyrightState = copyrightTrigger.switchMap(CasinoSectionsLiveDataMapper(this, 6))

    // The screens' names of the six loads (CasinoSectionsCoroutine: what each variant loads).
    val loadFeatured get() = termsTrigger
    /**
     * These casts are unchecked, so an element of another type fails only where a screen reads it.
     */
    @Suppress("UNCHECKED_CAST") val featuredMatches get() = termsState as LiveData<List<EventUI>>
    val sportsRequest get() = footerTrigger
    @Suppress("UNCHECKED_CAST") val sports get() = footerState as LiveData<List<SportUI>>
    val betBoostsRequest get() = rulebookTrigger
    @Suppress("UNCHECKED_CAST") val betBoosts get() = rulebookState as LiveData<List<BraraTroEventUI>>
    val earlyPayoutRequest get() = privacyTrigger
    @Suppress("UNCHECKED_CAST") val earlyPayout get() = privacyState as LiveData<List<SportUI>>
    val casinoCategoriesRequest get() = gamingTrigger
    @Suppress("UNCHECKED_CAST") val casinoCategories get() = gamingState as LiveData<List<HomeCasinoCategoryUI>>
    val casinoGamesRequest get() = copyrightTrigger
    @Suppress("UNCHECKED_CAST") val casinoGames get() = copyrightState as LiveData<List<HomeCasinoGamesAndCategoryUI>>
    /** The home casino section is shown while the configuration enables it and a casino load found rows. */
    val casinoVisible = MutableLiveData<Boolean>()

    /** Home updates pause when the home screen stops and resume with its next refresh, which posts one update. */
    var isPaused = false
    val homeUpdates = MutableLiveData<Unit>()
    var scrollPosition = 0

    /** The player's favourite leagues (mobile/v1/offer/favorite_leagues_sidebar), loaded with each home refresh. */
    val featuredLeagues = MutableLiveData<List<LeagueItemUI>>()

    /**
     * The order matters: the home update is posted with isPaused already false, and the featured
     * matches reload together with it.
     */
    fun refreshHome() {
        isPaused = false
        homeUpdates.postValue(Unit)
        // A home update reloads the featured matches and marks the footer for a rebuild (as the home's update handler does).
        termsTrigger.postValue(Unit)
        isFooterReady = false
        viewModelScope.launch(Dispatchers.IO) {
            // Only a Success whose payload is a JSON array is posted. A failure, a null payload or
            // another shape leaves featuredLeagues as it was.
            val payload = (call { linksRepository.source.remoteSource.api.getFavoriteLeaguesSidebar() } as? Success)?.data?.payload
            if (payload != null && payload.isJsonArray) featuredLeagues.postValue(payload.asJsonArray.map { it.asJsonObject }.map {
                // A missing field becomes 0, or an empty name, so a league with no leagueId still
                // appears, with id 0.
                LeagueItemUI(it["leagueId"]?.asLong ?: 0L, it["regionId"]?.asLong ?: 0L, it["sportId"]?.asLong ?: 0L, it["name"]?.asString.orEmpty(),
                    it["eventCount"]?.asInt ?: 0, false, null, true)
            })
        }
    }

    /**
     * Only sets the flag; the next refreshHome clears it again.
     */
    fun onPause() {
        isPaused = true
    }

    fun saveScrollPosition(position: Int) {
        scrollPosition = position
    }

    var footerInitialized = false
    var retryCount = 0
    var lastFooterId: Int? = null

    /**
     * Builds a new list on each call, with primaryItems first and then secondaryItems. When
     * isFooter is true, it adds the one footer model that is set, if any, as the last item.
     */
    fun collectFooterItems(isFooter: Boolean): ArrayList<EventUI> {
        val footer = footerModels
        val result = ArrayList<EventUI>()
        result.addAll(BraraTroCache.primaryItems)
        result.addAll(BraraTroCache.secondaryItems)
        if (isFooter) {
            footer.homeFooter?.let { result.add(it) }
            footer.keFooter?.let { result.add(it) }
        }
        return result
    }
}
