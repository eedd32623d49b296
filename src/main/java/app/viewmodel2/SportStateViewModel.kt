package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.AppRepository
import app.sports.LeagueEventsService
import sports.coroutines.SportsListRepository
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI
import be.evvaria.meridianbet.core.modelui.SportUI
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import resource.Resource
import result.Success
import app.dao.EventDaoImpl
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import helper.EventListHelper

/**
 * The state a sport screen keeps across its views (sport page, region page, league page, early
 * payout, event page): the selected sport, tab and time filter, the reload flags the screens set
 * and read, the sport list with the selection, and the outrights of the sport. The events
 * themselves come from the screens' other view models.
 */
class SportStateViewModel(
    val sportsListRepository: SportsListRepository,
    val activeSportsLoader: app.sports.ActiveSportsLoader?,
    val sportsSectionLoader: sports.SportsOrchestrator?,
    val appRepository: AppRepository,
    val topSportsSectionLoader: sports.SportsOrchestrator?,
    val sportsCountCache: app.continuations.FetchDataSource?,
    val sportsOrderCache: app.continuations.FetchDataSource?,
    val leagueEventsService: LeagueEventsService
) : ViewModel() {
    /** The betting API, reached through the events repository's remote source (ServiceFactory case 34's first argument). */
    private val api get() = sportsListRepository.eventRepository.remoteSource.api

    /** -1 while no sport is selected. */
    var sportId = -1L
    /** The tab of the sport page (0 matches, 1 competitions, 2 outrights) and of the region / league pages. */
    var tabType = 0
    var selectedTab = 0
    var tabIndex = 0
    /** Early payout: 0 paged events, 1 leagues, 2 outrights. */
    var displayMode = 0
    var matchId = -1L

    var initialized = false
    var isInitialized: Boolean
        @JvmName("isInitializedValue") get() = initialized
        @JvmName("setInitializedValue") set(value) { initialized = value }
    var loadFromStart = true
    var pendingRefresh = false
    /** The match screen's name of the same flag (DelayedUpdateCoroutine: the stream is looked up again while a refresh is pending). */
    val shouldRefreshValue get() = pendingRefresh
    var setUp = false
    var needsReload = false
    var reloadRequired = false
    var sportChanged = false
    var positionsChanged = false
    var isLoadingMore = false
    /** The page that getNextData asked for last; 0 once the list starts over. */
    var page = 0

    /** The time filter ("ALL" or an hour key) and whether it counts from now. */
    var timeFilter: String? = "ALL"
    var timeFilterFlag: Boolean? = null
    var fromFilter: Boolean? = null
    var keepFilter = false
    var isFilterApplied = false
    var filterValue: String? = null

    /** Which way the list slides after a tab change (true: to the right). */
    val filterLiveData = MutableLiveData<Resource<Boolean>>()
    val headerLiveData = MutableLiveData<Unit>()
    /** The league page's reload: each refresh posts a reset that reloads the active tab. */
    val refreshLiveData = MutableLiveData<Unit>()
    val resetLiveData: LiveData<Resource<Unit>> = refreshLiveData.map { Resource(Success(Unit)) }
    /** The region page's filter reset: each one refreshes its items. */
    val resetFilter = MutableLiveData<Unit>()
    val sportsData: LiveData<Resource<Unit>> = resetFilter.map { Resource(Success(Unit)) }
    /** The standard sports (GET v1/standard/sport/active), the selected one marked. */
    val filterData = MutableLiveData<Resource<List<SportUI>>>()
    /** The outrights of the sport (the outright tab / mode 2). */
    val eventsData = MutableLiveData<Resource<List<LeagueOutrightItemUI>>>()
    val resetData = MutableLiveData<Resource<Unit>>()
    /** The sports sync (ProfileSyncCoroutine's syncSports): its repository, the region and league it asks for, its answer and loading flag. */
    val sportsRepository get() = sportsListRepository
    var regionId = -1L
    var leagueId = -1L
    val sportsLiveData = MutableLiveData<Resource<List<SportUI>>>()
    var isLoading = false
    /** Posted when a fetch of the sport's lists ended (the outrights here). */
    val listLiveData = MutableLiveData<Resource<Any?>>()
    /**
     * The sport page's matches (GET mobile/v1/standard/sport/{sportId}: the time filter; by start time when it counts from now,
     * else by league): each headerLiveData (the page starting, a new time filter, the paginator's next page) loads that page
     * (0 when the list starts over), stores its events like the other offer lists, and emits their rows, which the page adds.
     */
    val scrollLiveData: LiveData<Resource<List<EventUI>>> = headerLiveData.switchMap {
        liveData(Dispatchers.IO) {
            val time = timeFilter.takeUnless { it == null || it == "ALL" }.orEmpty()
            // the flag is taken as the load starts: an earlier load ending meanwhile does not clear a new start
            val first = loadFromStart
            loadFromStart = false
            if (first) page = 0
            val fetched = apiCall { api.getStandardSportEventsPaged(sportId, page, if (fromFilter == true) "time" else "league", time) }
                .mapData { offerEvents(it?.payload) }
            (fetched.result as? Success)?.data?.let { (sportsListRepository.eventRepository.localSource.dao as EventDaoImpl).insertAll(it) }
            isLoadingMore = false
            // the rows show the odds of the position picked for the sport in the page's strip
            val picked = sportsListRepository.eventRepository.localSource.headerPositions.value
            emit(fetched.mapData { EventListHelper.mapEventsToUI(EventListHelper.select(it, picked), sortByOrder = false, groupByLeague = fromFilter != true, throwableDate = false) })
        }
    }

    init {
        // A position picked for the sport in the page's strip (EventsViewModel.reloadTicket): the list starts over with its odds.
        viewModelScope.launch {
            sportsListRepository.eventRepository.localSource.headerPositions.map { it[sportId] }.distinctUntilChanged().drop(1).collect { setFirstLoad(true) }
        }
    }

    /** Whether the list starts over (the page's refresh: another sport, the matches tab again); one that starts over loads its first page. */
    fun setFirstLoad(first: Boolean) {
        loadFromStart = first
        if (first) headerLiveData.postValue(Unit)
    }

    /** Before a new load: nothing is pending or loading any more. */
    fun prepareLoad() {
        pendingRefresh = false
        needsReload = false
        isLoadingMore = false
    }

    /** A new view starts without set-up lists; initialized and the sport stay. */
    fun reset() {
        setUp = false
        isLoadingMore = false
        positionsChanged = false
    }

    fun onViewDestroyed() = reset()

    /** Selects the sport: the sport list is reloaded with it marked; forward tells the list which way to slide. */
    fun updateSport(sportId: Long, forward: Boolean) {
        if (this.sportId != sportId) sportChanged = true
        this.sportId = sportId
        filterLiveData.postValue(Resource(Success(forward)))
        viewModelScope.launch(Dispatchers.IO) {
            filterData.postValue(apiCall { api.getActiveStandardSports() }.mapData { response -> sportsOf(response?.payload) })
        }
    }

    /** The active sports of an answer (standard or live), the selected sport marked. */
    private fun sportsOf(payload: com.google.gson.JsonElement?): List<SportUI> = sportsIn(payload).map { it.copy(isSelected = it.id == sportId) }

    /** The match screen's live sports strip (EventDetailAction posts liveSportsRequest for a live event; its observer lists matchEvents). */
    val liveSportsRequest = MutableLiveData<Unit>()
    val matchEvents: LiveData<Resource<List<SportUI>>> = liveSportsRequest.switchMap {
        liveData(Dispatchers.IO) { emit(apiCall { api.getActiveLiveSports() }.mapData { response -> sportsOf(response?.payload) }) }
    }

    fun selectSport(sportId: Long, forward: Boolean) = updateSport(sportId, forward)

    /** Follows the sport's live changes or stops (subscribed); the list reloads when it is turned on. */
    fun updateSubscription(sportId: Long, subscribed: Boolean) {
        this.sportId = sportId
        if (subscribed) needsReload = true
    }

    /** A new time filter: the page shows it and reloads its list from the first page. */
    fun requestData(filter: String) {
        timeFilter = filter
        loadFromStart = true
        pendingRefresh = true
        headerLiveData.postValue(Unit)
    }

    /** The next page of the match list (the paginator's page). */
    fun getNextData(page: Int) {
        if (isLoadingMore) return
        isLoadingMore = true
        this.page = page
        pendingRefresh = true
        headerLiveData.postValue(Unit)
    }

    fun refreshSport(sportId: Long) = loadOutrights(sportId)

    fun loadEvents(sportId: Long) = loadOutrights(sportId)

    /** The outright leagues of the sport (GET mobile/v1/standard/outright/{sportId}). */
    fun loadOutrights(sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            eventsData.postValue(apiCall { api.getSportOutrights(sportId) }.mapData { response ->
                response?.payload?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
                    .orEmpty().map { outright(it, sportId) }
            })
            isLoadingMore = false
            listLiveData.postValue(Resource(Success(null)))
        }
    }

    private fun outright(json: JsonObject, sportId: Long) = LeagueOutrightItemUI(
        json.long("leagueId") ?: json.long("id") ?: 0L,
        json.long("regionId") ?: 0L,
        sportId,
        json.text("name") ?: json.text("leagueName").orEmpty(),
        json.text("regionName").orEmpty(),
        R.drawable.ic_arrow_right_black,
        true,
        json.get("favorite")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
    )

    private fun JsonObject.long(key: String): Long? = get(key)?.takeIf { it.isJsonPrimitive }?.asLong
    private fun JsonObject.text(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
}

/** The sports of an active-sports answer (standard or live). */
internal fun sportsIn(payload: com.google.gson.JsonElement?): List<SportUI> =
    payload?.takeIf { it.isJsonArray }?.asJsonArray?.map { com.google.gson.Gson().fromJson(it, SportUI::class.java) }.orEmpty()
