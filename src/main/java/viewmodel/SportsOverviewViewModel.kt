package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.sports.ActiveSportsLoader
import app.sync.ValidationHandler
import app.viewmodel2.call
import sports.coroutines.SportRepository
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SportUI
import helper.EventListHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import result.Success

/**
 * The early payout screen's sports and matches (EarlyPayoutFragment names it SportsListViewModel; ServiceFactory 14
 * builds it): the sports that offer early payout ([activeSportsLoader]), the chosen one as [sportData], and that
 * sport's early payout matches (GET mobile/v1/standard/sport/{sportId}, type earlyPayout, over the event
 * repository's API) page by page as [eventsData]. [validationHandler] is kept as given.
 */
class SportsOverviewViewModel(
    val activeSportsLoader: ActiveSportsLoader,
    val sportRepository: SportRepository,
    val validationHandler: ValidationHandler,
) : ViewModel() {

    private val events get() = sportRepository.eventRepository as EventRepository
    private val api get() = events.remoteSource.api

    val sportData = MutableLiveData<Resource<SportUI>>()
    val eventsData = MutableLiveData<Resource<List<EventUI>>>()

    private var sports: List<SportUI> = emptyList()
    private var sportId = -1L
    private var timeFilter: String? = "ALL"
    private var sortByTime: Boolean? = null
    private var generation = 0

    /** The matches shown so far (the pages loaded for the sport). */
    var items: List<EventUI> = emptyList()

    /** Set when another sport was chosen: the next page replaces [items] instead of adding to them. */
    var dirty = false

    /** SportFetchJob's names: the page it fetches goes to the matches list; [pending] and the loading it sets. */
    val sportLiveData get() = eventsData
    var pending = false
    val loadingData = MutableLiveData<Boolean>()
    fun setLoading(loading: Boolean) = loadingData.postValue(loading)

    /** Reloads the early payout sports and posts the chosen one. */
    fun refreshSports() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = activeSportsLoader.loadActiveSports()
            if (result is Success) sports = result.data.orEmpty()
            postSport()
        }
    }

    private fun postSport() {
        sports.firstOrNull { it.id == sportId }?.let { sportData.postValue(Resource(Success(it))) }
    }

    /** The list's order from now on: by start time when [byTime] is true, else by league. */
    fun updateFilter(byTime: Boolean?) {
        sortByTime = byTime
    }

    /** The first page of the sport's matches for the time filter, in place of the rows shown so far (forced or not). */
    fun loadEvents(sportId: Long, force: Boolean, byTime: Boolean?, timeFilter: String?) {
        this.sportId = sportId
        this.timeFilter = timeFilter
        sortByTime = byTime
        postSport()
        load(0, replace = true)
    }

    /** The next [page] of matches, added after the rows shown. */
    fun loadPage(page: Int, byTime: Boolean?) {
        sortByTime = byTime
        load(page, replace = false)
    }

    private fun load(page: Int, replace: Boolean) {
        if (replace) generation++
        val gen = generation
        viewModelScope.launch(Dispatchers.IO) {
            val time = timeFilter.takeUnless { it == null || it == "ALL" }.orEmpty()
            val sort = if (sortByTime == true) "time" else "league"
            val result = call { api.getStandardSportEvents(sportId, page, sort, time, "earlyPayout") }
            if (result is Success) {
                // Stored like the other offer lists, so that a tapped match opens from the event table.
                val fetched = offerEvents(result.data?.payload).also { (events.localSource.dao as EventDaoImpl).insertAll(it) }
                val rows = EventListHelper.mapEventsToUI(fetched, sortByOrder = false, groupByLeague = sortByTime != true, throwableDate = false)
                withContext(Dispatchers.Main) {
                    if (gen != generation) return@withContext
                    items = if (replace || dirty) rows else items + rows
                    dirty = false
                    eventsData.postValue(Resource(Success(items)))
                }
            } else {
                eventsData.postValue(Resource(result as result.Failure))
            }
        }
    }
}
