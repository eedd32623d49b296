package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.betting.ConfigurationRepository
import app.betting.PromotionBundle
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import be.evvaria.meridianbet.core.modelui.SportUI
import com.google.gson.Gson
import com.google.gson.JsonElement
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import promo.PromoHomeLoader
import promo.PromoLanguageResolver
import resource.Resource
import result.Success

/**
 * The sport selection of the live and sport screens (the live sports list, the selected sport
 * and its time filter) and the home screen's promotion banners.
 */
class LiveViewModel(application: Application) : AndroidViewModel(application) {
    /** How it reaches the promotions (DependencyProvider 118) and the configuration repository, which the DI builds PromoHomeLoader and PromoLanguageResolver over. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PromoEntryPoint {
        fun promotionBundle(): PromotionBundle
        fun configurationRepository(): ConfigurationRepository
        /** The event store (DependencyProvider 96), EventsSourceLambda's games and events sources. */
        fun eventStore(): app.repository.EventRepository
    }

    private val api by lazy { application.bettingApi() }
    private val promo by lazy { EntryPointAccessors.fromApplication(application, PromoEntryPoint::class.java) }
    private var promoJob: Job? = null

    /** -1 while no sport is selected. */
    var selectedSportId = -1L
    var sportId = -1L
    var initialLoad = false
    var filterByTime = false
    var filterHour = "ALL"
    /** The next list shown after a sport change scrolls to the top. */
    var resetEventsScroll = false
    /** The region dialog's list mode (1: the regions it opens with are collected) and its one-shot submit flag. */
    var mode = 0
    var submitFlag = false
    /** The region list's page; each page asked for is posted to pageRequest. */
    var page = 0
    val pageRequest = MutableLiveData<Int>()

    /** The next page of the region list (reset: the first one again), as the list's scroll asks for it. */
    fun fetchItems(reset: Boolean) {
        page = if (reset) 0 else page + 1
        pageRequest.postValue(page)
    }

    /** Each value reloads the live sports. */
    val refreshTrigger = MutableLiveData<Unit>()
    /** The live sports (GET v1/live/sport/active), the selected one marked. */
    val sports: LiveData<Resource<List<SportUI>>> = refreshTrigger.switchMap {
        liveData(Dispatchers.IO) {
            val sportId = selectedSportId
            emit(apiCall { api.getActiveLiveSports() }.mapData { response ->
                list(response?.payload, SportUI::class.java).map { it.copy(isSelected = it.id == sportId) }
            })
        }
    }

    fun updateSport(sportId: Long, resetScroll: Boolean) {
        selectedSportId = sportId
        resetEventsScroll = resetEventsScroll || resetScroll
        refreshTrigger.postValue(Unit)
    }

    /** Back to the unfiltered list: the time filter and the pending scroll reset are cleared. */
    fun reset() {
        filterByTime = false
        filterHour = "ALL"
        resetEventsScroll = false
    }

    /** The home promotion banners: the stored main promos (promo_header) of the language. */
    val promotions = MutableLiveData<List<PromoModelUI>>()
    val promotionsVisible: LiveData<Boolean> = promotions.map { it.isNotEmpty() }

    /** The slider's file stored again (PromoHomeLoader; a failed load keeps the stored promos), then the stored promos as they change (PromoLanguageResolver). */
    fun loadPromo() {
        promoJob?.cancel()
        promoJob = viewModelScope.launch(Dispatchers.IO) {
            PromoHomeLoader(promo.promotionBundle(), promo.configurationRepository()).loadPromoHome()
            PromoLanguageResolver(promo.promotionBundle()).fetchPromoLanguage().collect { result ->
                (result as? Success<*>)?.data?.let { promotions.postValue(it as List<PromoModelUI>) }
            }
        }
    }

    fun refresh() = loadPromo()

    fun stopUpdates() {
        promoJob?.cancel()
    }

    private fun <T> list(payload: JsonElement?, type: Class<T>): List<T> =
        payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { Gson().fromJson(it, type) }.orEmpty()
}
