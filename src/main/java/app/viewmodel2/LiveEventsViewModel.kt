package app.viewmodel2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.data.EventFetchUseCase
import app.streaming.StreamingRepository
import app.streaming.TextInputTransformation
import app.sync.AccountRepository
import app.sync.ArenaStreamEventsRepository
import app.sync.SyncTaskRunner
import be.evvaria.meridianbet.core.modelui.LiveSportFilterIds
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import bets.BetRepository
import cache.Cache
import event.DeltaRepository
import event.fetchAndStoreEvent
import event.EventSourceWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mapping.EventMapper
import result.Success
import result.Result2
import resource.Resource
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import appstate.AppState
import androidx.lifecycle.liveData
import app.cache.StreamSourceCache
import app.cache.SubscriptionCache
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.api.dto.response.braratro.events
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue

/**
 * Live-events screen state. Each id LiveData feeds a switchMap, and the number passed to
 * EventLiveDataMapper picks which load that mapper runs.
 */
class LiveEventsViewModel(
    val sportsApi: EventSourceWrapper,
    val eventsApi: EventSourceWrapper,
    val leaguesApi: EventSourceWrapper,
    val favouritesApi: EventSourceWrapper,
    val resultsApi: EventSourceWrapper,
    val standingsApi: EventSourceWrapper,
    val sportsCache: Cache,
    val sportsMapper: DeltaRepository,
    val settingsStore: AccountRepository,
    val analytics: StreamingRepository,
    val userStore: Cache,
    val leagueCache: ArenaStreamEventsRepository,
    val eventCache: Cache,
    val oddsCache: Cache,
    val liveFeed: EventSourceWrapper,
    val liveTimer: EventFetchUseCase,
    val eventMapper: EventMapper,
    val sportFilter: SyncTaskRunner,
    val betCache: Cache,
    val marketCache: Cache,
    val selectionCache: Cache,
    val betRepository: BetRepository,
    val clock: EventSourceWrapper,
    val tabCache: Cache,
    val scopeDispatcher: TextInputTransformation,
    val liveEventsDispatcher: TextInputTransformation,
    val leagueDispatcher: TextInputTransformation,
    val regionDispatcher: TextInputTransformation,
    val standardDispatcher: TextInputTransformation,
    val favouriteRepository: BetRepository,
    val filterStore: EventSourceWrapper,
    val resultDispatcher: TextInputTransformation,
    val settingsDispatcher: TextInputTransformation,
    val sportRepository: SyncTaskRunner,
) : ViewModel() {
    var pendingJob: Job? = null
    /** The event's stream-id fetch (EventCoroutine 6 replaces it). */
    var eventJob: Job? = null

    val _sportSelectionLiveData = MutableLiveData<Any>()
    val _liveEventsLiveData = MutableLiveData<Any>()
    val _liveStatusLiveData = MutableLiveData<Any>()
    /** A league's bet boosts (loadLeagueEvents; BraratroRegionLoader posts each fetch): SportRegionFragment's bet-boost tab reads the Resource, LeagueSportFragment's list the rows. */
    val liveStatusLiveData get() = _liveStatusLiveData
    @Suppress("UNCHECKED_CAST")
    val leagueEvents get() = _liveStatusLiveData as LiveData<Resource<List<Any?>>>
    @Suppress("UNCHECKED_CAST")
    val eventsLiveData: LiveData<List<Any>?> = _liveStatusLiveData.map { ((it as Resource<*>).result as? Success<*>)?.data as List<Any>? }

    val sportIdLiveData = MutableLiveData<Any>()
    /**
     * Setting a new sport id makes switchMap drop the previous source and observe the one built
     * for the new id, so only the latest id's result reaches observers.
     */
    val sportEventsLiveData: LiveData<Resource<EventPreviewUI?>> = sportIdLiveData.switchMap(EventLiveDataMapper(this, 0))

    /** The match screen's header of one event (SingleEventFragment: getEventById, then its observer reads an EventPreviewUI). */
    val eventCoupons get() = sportEventsLiveData
    fun getEventById(eventId: Long) = sportIdLiveData.postValue(GetEventByIdValue(eventId))
    /**
     * The match screen's load of its event (refreshEvent): read from the server and stored over its row (eventCoupons follows the
     * store), then announced on eventHeader (EventRepository's state), which starts the screen's market load.
     */
    fun loadEventData(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            if (eventsApi.source.fetchAndStoreEvent(eventId) is Success<*>) eventsApi.source.localSource.state.emit(Success(eventId))
        }
    }

    val leagueIdLiveData = MutableLiveData<Any>()
    val leagueEventsLiveData: LiveData<Resource<Any?>> = leagueIdLiveData.switchMap(EventLiveDataMapper(this, 1))

    init {
        // The mapped LiveData is built but not kept.
        MutableLiveData<Any>().switchMap(EventLiveDataMapper<Any?>(this, 2))
    }

    val regionIdLiveData = MutableLiveData<Any>()
    val regionEventsLiveData: LiveData<Any> = regionIdLiveData.switchMap(EventLiveDataMapper(this, 3))
    /** The region screen's name of the same rows: the region's events that its header load requested arrived (SportEventCallback 10 refreshes then). */
    @Suppress("UNCHECKED_CAST")
    val leagueHeader get() = regionEventsLiveData as LiveData<Resource<Any?>>

    val standardIdLiveData = MutableLiveData<Any>()
    val standardEventsLiveData: LiveData<Any> = standardIdLiveData.switchMap(EventLiveDataMapper(this, 4))

    // The match screen's names of the two region requests (SportGroupObserver / EventDetailAction post a
    // GetStandardEventByRegionValue) and of their rows (SingleEventFragment's observers 24 / 25 list them).
    val regionEventsRequest get() = regionIdLiveData
    val standardEventsRequest get() = standardIdLiveData
    @Suppress("UNCHECKED_CAST")
    val eventStatus get() = regionEventsLiveData as LiveData<Resource<List<Any?>>>
    @Suppress("UNCHECKED_CAST")
    val eventNotFound get() = standardEventsLiveData as LiveData<Resource<List<Any?>>>

    val sportFilterLiveData = MutableLiveData<GetLiveEventsBySportValue>()
    val sportFilterResultLiveData: LiveData<Resource<List<EventUI>>> = sportFilterLiveData.switchMap(EventLiveDataMapper(this, 5))

    /** The header row (odds columns) of the live list: the EventHeaderUI that heads the events above; a failed load passes through. */
    @Suppress("UNCHECKED_CAST")
    val eventHeaderData: LiveData<Resource<EventHeaderUI?>> = sportFilterResultLiveData.map { res ->
        val result = res.result
        Resource(if (result is Success) Success(result.data?.firstOrNull { it is EventHeaderUI } as EventHeaderUI?) else result as Result2<EventHeaderUI?>)
    }

    val favouriteIdLiveData = MutableLiveData<Any>()
    val favouriteEventsLiveData: LiveData<Any> = favouriteIdLiveData.switchMap(EventLiveDataMapper(this, 6))

    val resultIdLiveData = MutableLiveData<Any>()
    val resultEventsLiveData: LiveData<Any> = resultIdLiveData.switchMap(EventLiveDataMapper(this, 7))

    val settingsIdLiveData = MutableLiveData<Any>()
    val settingsEventsLiveData: LiveData<Any> = settingsIdLiveData.switchMap(EventLiveDataMapper(this, 8))

    var filterOptions: List<LiveSportFilterUI> = emptyList()

    /** The id of the event the event repository last reported (EventLocalDataSource.state); the match screen waits for its own event's. */
    val eventHeader: LiveData<Resource<Long?>> = eventsApi.source.localSource.state.map { Resource(it) }.asLiveData()

    /** The options of the last buildFilterOptions, for the live screen (its filter dialog reads filterOptions). */
    val filterData = MutableLiveData<Resource<List<LiveSportFilterUI>>>()

    var isStarted: Boolean = false

    var isRefreshing: Boolean = false

    /** The live screen's state kept across its views: when it last stopped, and whether its live updates were started. */
    var lastStopTime: Long = 0L
    var liveUpdatesStarted: Boolean = false

    var refreshJob: Job? = null

    var lastSportId: Long = 0L

    var repository: Job? = null

    val loadingLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val emptyLiveData = MutableLiveData<Any>()
    val refreshLiveData = MutableLiveData<Any>()
    val scrollLiveData = MutableLiveData<Any>()
    val badgeLiveData = MutableLiveData<Any>()
    val countLiveData = MutableLiveData<Any>()
    val toastLiveData = MutableLiveData<Any>()
    /** ProfileLoader's answers: the stored events (betCache) and the stored live events (eventMapper). */
    val profileLiveData = MutableLiveData<Any>()
    val revolutStatusLiveData = MutableLiveData<Any>()

    companion object {

        fun startPolling(viewModel: LiveEventsViewModel) {
            // Polling starts only when that field equals 9 and AppState is enabled; otherwise the
            // call does nothing.
            if (config.SessionValues.selectedBottomItem == 9 && AppState.isEligibleToSetNumberOfOdds) {
                // Keeps at most one refresh job: a new one launches only when none exists or the
                // last one has finished or been cancelled.
                val alreadyRunning = viewModel.refreshJob?.isActive == true
                if (!alreadyRunning) {
                    viewModel.refreshJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        MatchRefresher(viewModel).refresh()
                    }
                }
            }
        }
    }

    /** The poll's restart at its end (MatchRefresher) and after a stop (BalanceRefresher): the job that asks is let go, so the companion starts the next one. */
    fun startPolling() {
        refreshJob = null
        startPolling(this)
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            SessionRefresher(this@LiveEventsViewModel).refresh()
        }
    }

    /** The live screen's start of its live updates, and its restart for a reloaded list (LiveEventsFragment): the poll stopped and started again. */
    fun startLiveUpdates() {
        viewModelScope.launch(Dispatchers.IO) { BalanceRefresher(this@LiveEventsViewModel).refresh() }
    }

    /**
     * The live screen's refresh after a pause of five seconds or more (LiveEventsFragment): the sport's live events fetched and
     * stored again (the list follows the store). The screen hands the pause's length as the second value; the fetch asks for
     * every region (-1), as the pause's length is no region for Cache kind 6 to narrow the rows it returns by.
     */
    fun refreshAfterPause(sportId: Long, elapsed: Long) {
        viewModelScope.launch(Dispatchers.IO) { LiveEventsFetchCoroutine().fetchLiveEvents(this@LiveEventsViewModel, sportId, -1L) }
    }

    fun loadEvents(sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            LiveEventsBySportCoroutine(this@LiveEventsViewModel, sportId).run()
        }
    }

    fun loadLeagueEvents(leagueId: Long, regionId: Long) {
        // Cancels the previous league load so only the latest league and region pair keeps running;
        // a null job is skipped by the safe call.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(Dispatchers.IO) {
            // The league's bet boosts, fetched again every minute until the next load cancels this one.
            with(BraratroRegionLoader(leagueId, regionId)) { this@LiveEventsViewModel.loadBraratroEvents(this@launch) }
        }
    }

    fun loadLiveEventsOnce(sportId: Long, mode: Int, clearCache: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun loadLiveEvents(sportId: Long, clearCache: Boolean = false) {
        // Loading is posted before the coroutine starts so the UI can show it at once; postValue
        // hands it to the main thread, and if several values are posted before delivery only the
        // last is seen.
        loadingLiveData.postValue(Resource(Success(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun loadSportEvents(sportId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun loadSportAndTop(sportId: Long) {
        viewModelScope.launch {
        }
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /** The header position (odds column) picked per sport in the event lists (HeaderGameChangeEvent), kept by the events' store for every list. */
    val selectedPositions get() = eventsApi.source.localSource.headerPositions.value

    /** Keeps the picked header position of the sport and re-posts the standard and live events requests so their rows are built again. */
    fun selectEvent(sportId: Long, index: Int) {
        eventsApi.source.localSource.headerPositions.value = selectedPositions + (sportId to index)
        leagueIdLiveData.value?.let { leagueIdLiveData.postValue(it) }
        sportFilterLiveData.value?.let { sportFilterLiveData.postValue(it) }
    }

    /** A further page of events arrived: start the delayed refresh of the shown events (the companion's job). */
    fun loadDelayedEvents() {
        startPolling(this)
    }

    /**
     * The home screen's events list (HomeFragment, on its start and on each home update): every sport's live events fetched and
     * posted to [liveResult] (SuspendTaskBlock kind 8 over [liveRepository]).
     */
    fun loadDefault() {
        viewModelScope.launch(Dispatchers.IO, block = SuspendTaskBlock(8, this))
    }
    val liveRepository = LiveRepository(this)
    val liveResult = MutableLiveData<Resource<List<EventUI>>>()
    val pagedEvents: LiveData<Resource<List<EventUI>>> get() = liveResult
    // The home's top sports redraw on each refresh of the live list.
    val sportsUpdates get() = refreshLiveData

    fun selectSport(sportId: Long) {
        // Posting a new value re-runs the sport filter switchMap for this sport id.
        sportFilterLiveData.postValue(GetLiveEventsBySportValue(sportId))
    }

    fun buildFilterOptions(sportId: Long) {
        val prefs = scopeDispatcher.livePrefs
        // Throws ClassCastException if the stored preferences object is not a SharedPreferences.
        val sharedPreferences = prefs.preferences as SharedPreferences
        val list = ArrayList<LiveSportFilterUI>()
        // Sort options use group 1 with ids 1–3; league-order options below use group 2 with ids
        // 101–103. The last argument is 1 on ascending labels and 2 on descending ones.
        list.add(LiveSportFilterUI(1, 1, "label_sort_top_leagues_by_time", 1))
        list.add(LiveSportFilterUI(2, 1, "label_time_asc", 1))
        list.add(LiveSportFilterUI(3, 1, "label_time_desc", 2))

        // Total-goals sorts (ids 4 and 5) are offered only for sports in IDS_SHOW_TOTAL_GOALS.
        // When the key is absent getInt returns 1, so no reset happens.
        if (sportId in LiveSportFilterIds.IDS_SHOW_TOTAL_GOALS) {
            list.add(LiveSportFilterUI(4, 1, "label_total_goals_asc", 1))
            list.add(LiveSportFilterUI(5, 1, "label_total_goals_desc", 2))
        } else {
            // A stored total-goals sort is not offered for this sport, so fall back to the default sort.
            if (sharedPreferences.getInt("SELECTED_LIVE_FILTER", 1) == 4 ||
                sharedPreferences.getInt("SELECTED_LIVE_FILTER", 1) == 5
            ) {
                prefs.setSelectedFilter(1)
            }
        }
        list.add(LiveSportFilterUI(101, 2, "label_top_leagues", 1))
        list.add(LiveSportFilterUI(102, 2, "label_a_z", 1))
        list.add(LiveSportFilterUI(103, 2, "label_z_a", 2))
        // Replaces the whole list, so options from an earlier sport never carry over.
        filterOptions = list
        filterData.postValue(Resource(Success(list)))
    }

    fun startOnce(sportId: Long) {
        // isStarted is never cleared, so later calls on the same instance return here.
        if (isStarted) return
        isStarted = true
        viewModelScope.async(Dispatchers.IO) {
        }
    }

    fun observeEvents(sportId: Long) {
        viewModelScope.async(Dispatchers.IO) {
        }
    }

    // ---- The match screen (SingleEventFragment): its match, streams and bet boosts (GUESSES in /tmp/h/single/notes.md) ----
    /** The shown match (setEventById / selectEvent / loadEventState post it, clearMatch drops it): its stream and bet boosts follow it. */
    val matchId = MutableLiveData<Long?>()
    /** The screen's refresh tick (refreshEvent): eventResult answers each one, and the screen reloads the match on it. */
    val refreshTrigger = MutableLiveData<Unit>()
    val eventResult: LiveData<Resource<Any?>> = refreshTrigger.map { Resource(Success(null)) }
    /** The match whose arena stream is asked for (the stream check of the match header posts it). */
    val matchTrackerLive = MutableLiveData<Long>()
    /** The markets reload after a login (getMatchMarkets): the match fetched and stored again. */
    val eventMarkets = MutableLiveData<Resource<Any?>>()

    fun setEventById(eventId: Long, refresh: Boolean) { if (refresh || matchId.value != eventId) matchId.postValue(eventId) }
    fun selectEvent(eventId: Long) = setEventById(eventId, true)
    fun loadEventState(eventId: Long) = matchId.postValue(eventId)
    fun clearMatch() {
        eventJob?.cancel()
        matchId.value = null
    }
    fun loadEventDetails(eventId: Long) = loadEventData(eventId)
    fun loadEvent(eventId: Long) = getEventById(eventId)
    fun loadSelections(eventId: Long) = loadEventData(eventId)
    fun startUpdates(eventId: Long, refresh: Boolean) = setEventById(eventId, refresh)
    fun setSelectedSubMarket(eventId: Long) = getEventById(eventId)
    fun getScoreByMatchId(eventId: Long) = getEventById(eventId)
    fun getMatchMarkets(eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) { eventMarkets.postValue(Resource(eventsApi.source.fetchAndStoreEvent(eventId) as Result2<Any?>)) }
    }
    /** On, the shown match's streams are looked up again (the stream was closed). */
    fun setStream(enabled: Boolean) { if (enabled) matchId.value?.let { matchId.postValue(it) } }

    /** The tracker provider's stream of the match: its stream id among its sport's subscriptions (StreamingRepository.fetchStreamIds). */
    val eventStream: LiveData<Resource<BetRadarStreamUI?>> = matchId.switchMap { id ->
        liveData(Dispatchers.IO) {
            val e = id?.let { eventsApi.source.localSource.getEventById(it) }
            // both fetches throw when the configuration is missing (StreamingRepository): the stream is then not shown
            if (e != null) runCatching { analytics.fetchStreamIds(FetchAndSaveBetRadarStreamingValue(e.sportId)) }
            val streamId = e?.let { (SubscriptionCache.subscriptions[it.sportId] as Map<*, *>?)?.get(it.betRadar?.betRadarId) }
            emit(Resource(Success(streamId?.let { BetRadarStreamUI(it.toString()) })))
        }
    }
    /** The arena stream of the match: its source among the streaming info (StreamingRepository.fetchStreamingInfo). */
    val matchTracker: LiveData<Resource<ArenaLiveStreamUI?>> = matchTrackerLive.switchMap { id ->
        liveData(Dispatchers.IO) {
            runCatching { analytics.fetchStreamingInfo() }
            val source = eventsApi.source.localSource.getEventById(id)?.arenaStreamId?.toLongOrNull()?.let { StreamSourceCache.sources.get(it) }
            emit(Resource(Success(source?.url?.let { ArenaLiveStreamUI(it) })))
        }
    }
    /** The match's bet boosts (the screen's BraraTroAdapter rows): its league's (mobile/v1/bet-boost/league/{leagueId}) on this match. */
    @Suppress("UNCHECKED_CAST")
    val eventTabs: LiveData<Resource<List<BraraTroEventUI>?>> = matchId.switchMap { id ->
        liveData(Dispatchers.IO) {
            val e = id?.let { eventsApi.source.localSource.getEventById(it) } ?: return@liveData
            val result = call { eventsApi.source.remoteSource.api.getBraraTroForLeague(e.leagueId) }
            emit(Resource(if (result is Success) Success(result.data?.events()?.filter { it.eventId == id }) else result as Result2<List<BraraTroEventUI>?>))
        }
    }
}
