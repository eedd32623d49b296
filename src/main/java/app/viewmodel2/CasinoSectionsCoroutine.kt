package app.viewmodel2

import android.util.Log
import androidx.lifecycle.LiveDataScope
import androidx.room.util.performSuspending
import app.dao.EventDaoImpl
import app.updates.PayloadViewHolder
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.api.dto.response.braratro.events
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import config.ConfigStore
import dao.TopSportsQuery
import event.EventSourceWrapper
import helper.EventListHelper
import kotlinx.coroutines.flow.first
import result.Failure
import result.Success
import kotlin.coroutines.Continuation

/**
 * The home view model's loads, one per trigger (CasinoSectionsLiveDataMapper kinds 1-6 pick [variant] 3, 0, 4, 5, 1, 2):
 * 0 featured matches (mobile/v1/featured-matches), 1 casino categories and 2 casino games (the stored home casino
 * tables), 3 top sports (the stored standard sports), 4 bet boosts (mobile/v1/bet-boost), 5 early payout sports
 * (ActiveSportsLoader). Each emits the rows it loaded and keeps them in BraraTroCache for the next home view; a failed
 * load emits nothing, so the rows shown stay. [arg] (the trigger's Unit) and [continuation] are not read.
 */
class CasinoSectionsCoroutine(
    val target: FooterViewModel,
    val arg: Unit,
    val continuation: Continuation<Any?>?,
    val variant: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        try {
            when (variant) {
                0 -> featuredMatches(target.linksRepository)?.let { BraraTroCache.cachedEvents = it; scope.emit(it) }
                1 -> {
                    refreshHomeCasinoCategories()
                    val categories = (target.localeRepository.payload.accountSource.gameStore.getHomeCasinoCategory().first())
                        .sortedBy { it.displayOrder }
                        .map { HomeCasinoCategoryUI(it.name, it.image, it.parentType.toInt(), it.casinoPageId.toInt()) }
                    BraraTroCache.casinoCategories = categories
                    target.casinoVisible.postValue(homeCasinoShown())
                    scope.emit(categories)
                }
                2 -> {
                    refreshHomeCasinoGames(target.languageRepository)
                    val games = homeCasinoGames(target.languageRepository)
                    BraraTroCache.casinoItems = games
                    target.casinoVisible.postValue(homeCasinoShown())
                    scope.emit(games)
                }
                3 -> {
                    val dao = target.footerRepository.source.localSource.dao as EventDaoImpl
                    val sports = performSuspending(dao.db, true, false, TopSportsQuery(21))
                    BraraTroCache.sportItems = sports
                    scope.emit(sports)
                }
                4 -> betBoosts(target.menuRepository)?.let { BraraTroCache.braraTroItems = it; scope.emit(it) }
                else -> when (val result = target.urlRepository.loadActiveSports()) {
                    is Success -> scope.emit(result.data.orEmpty())
                    is Failure -> Log.e("HOME", "early payout sports: ${result.error}")
                }
            }
        } catch (e: Exception) {
            Log.e("HOME", "home load $variant failed: $e")
        }
    }

    private fun homeCasinoShown() = (ConfigStore.initialConfiguration?.enableHomeCasino ?: false) &&
        (BraraTroCache.casinoItems.isNotEmpty() || BraraTroCache.casinoCategories.isNotEmpty())

    private suspend fun featuredMatches(events: EventSourceWrapper): List<EventRowUI>? =
        when (val result = call { events.source.remoteSource.api.getFeaturedMatches() }) {
            // a featured card shows its one market's odds (singleMarket): the market the answer names for the event
            is Success -> EventListHelper.mapEventsToUI(offerEvents(result.data?.payload).onEach { it.singleMarket = it.selectedGroup }, false, false, false).filterIsInstance<EventRowUI>()
            else -> null
        }

    /**
     * The casino navigation (mobile/v1/configuration/casino-navigation: groups of pages) stored as the home's casino
     * categories; a tap opens the casino on that page (parentType 35 = the live casino group, else 1 = the casino).
     * A failed call keeps the stored rows.
     */
    private suspend fun refreshHomeCasinoCategories() {
        val payload = (call { target.footerRepository.source.remoteSource.api.getCasinoNavigation() } as? Success)?.data?.payload
        if (payload == null || !payload.isJsonArray) return
        val rows = payload.asJsonArray.map { it.asJsonObject }.flatMap { group ->
            val parentType = if (group["internalUrl"]?.asString.orEmpty().contains("live", true)) 35 else 1
            group.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty().map {
                fun text(key: String) = it[key]?.takeUnless { v -> v.isJsonNull }?.asString.orEmpty()
                HomeCasinoCategoryModel(text("casinoPageId"), text("casinoNavigationItemType"), text("name"), text("url"), text("image"),
                    text("slugUrl"), it["casinoPageId"]?.takeUnless { v -> v.isJsonNull }?.asLong ?: 0L,
                    it["casinoGameId"]?.takeUnless { v -> v.isJsonNull }?.asLong ?: 0L, it["displayOrder"]?.asInt ?: 0,
                    0L, parentType.toLong())
            }
        }
        target.localeRepository.payload.accountSource.saveGames(rows)
    }

    /**
     * The casino sections with their games (the casino API's v1/sections for the "HOME" page) stored as the home's casino
     * games, under the casino lobby's page 1. A failed call keeps the stored rows.
     */
    private suspend fun refreshHomeCasinoGames(holder: PayloadViewHolder) {
        val sections = (holder.payload.balanceSource.getSectionsForPage("HOME") as? Success)?.data ?: return
        holder.payload.accountSource.saveProviders(sections.flatMap { section ->
            section.games.orEmpty().map {
                HomeCasinoGameModel(section.sectionId ?: 0, section.displayOrder ?: 0, section.sectionName.orEmpty(), it.id, it.name.orEmpty(),
                    it.images ?: emptyList(), it.favourite == true, it.casinoProviderName.orEmpty(), it.casinoProviderId, it.minBet ?: 0.0, it.maxBet ?: 0.0,
                    it.lines ?: 0, it.funMode == true, it.displayOrder ?: 0, it.rtp ?: 0.0, it.isIncludedInPromotion == true, 1)
            }
        })
    }

    /** The stored home games grouped by their casino section, in the sections' and the games' display order. */
    private suspend fun homeCasinoGames(holder: PayloadViewHolder): List<HomeCasinoGamesAndCategoryUI> =
        holder.payload.accountSource.providerStore.getHomeCasinoGames().first()
            .sortedWith(compareBy({ it.sectionDisplayOrder }, { it.displayOrder }))
            .groupBy { it.sectionId }.values
            .map { section ->
                HomeCasinoGamesAndCategoryUI(section.first().sectionName, section.map {
                    HomeCasinoGameUI(it.gameId, it.casinoProviderId, it.images.firstOrNull()?.url.orEmpty(),
                        it.isIncludedInPromotion, it.sectionId, it.pageId)
                })
            }

    private suspend fun betBoosts(events: EventSourceWrapper): List<BraraTroEventUI>? =
        (call { events.source.remoteSource.api.getBraraTroHome() } as? Success)?.data?.events()
}
