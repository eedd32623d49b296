package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import app.league.ui.HeaderGameChangeEvent
import event.EventSourceWrapper
import event.eventsFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sync.SyncTaskRunner
import league.usecase.LeagueUseCases
import sports.coroutines.LeagueSportsRepository
import be.evvaria.meridianbet.core.modelui.LeagueForOpenNotificationUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.room.model.EventPosition
import helper.EventListHelper
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import resource.Resource
import result.Success

/**
 * State of the sport screens' event lists (SportFragment, SportRegionFragment, LeagueSportFragment,
 * EarlyPayoutFragment): the results they observe and the requests they post.
 * It takes what ServiceFactory case 20 hands in (DataLoader, league sports repository, search runner, LeagueUseCases,
 * favourite-league / league-event use cases); only [eventsLiveData] and [scrollLiveData] read one (the league sports repository's API, its stored events):
 * each request is kept here as a LiveData value for the loader that serves it (BalanceUpdateTask posts the league into [leagueLiveData]).
 */
class EventsViewModel(
    val dataLoader: app.data.DataLoader?, val leagueSportsRepository: LeagueSportsRepository, val searchTaskRunner: SyncTaskRunner,
    val leagueUseCases: LeagueUseCases, val favoriteLeagueUseCases: league.usecase.FavoriteLeagueUseCases?, val leagueEventUseCase: league.LeagueEventUseCase?,
    val leagueUseCases2: LeagueUseCases,
) : ViewModel() {
    // SportRegionFragment: boost, ticket and selection results; selectionResult is the picked BraraTro (bet boost): the screen
    // reloads its league and list on it.
    val boostResult = MutableLiveData<Resource<Any?>>()
    val ticketResult = MutableLiveData<Resource<Any?>>()
    val selectionResult = MutableLiveData<Resource<Any?>>()

    // LeagueSportFragment: the league's outrights.
    /** Outright request: the league with its region and sport; true in [outrightReset] starts from the first page. */
    val outrightRequest = MutableLiveData<GetLeagueValue>()
    var outrightReset = false
    val loadingLiveData = MutableLiveData<Resource<Boolean>>()
    val outrightLiveData = MutableLiveData<Resource<List<be.evvaria.meridianbet.core.modelui.EventUI>>>()
    val leagueLiveData = MutableLiveData<Resource<LeagueForOpenNotificationUI>>()
    val leagueValueLiveData = MutableLiveData<GetLeagueValue>()
    val favoriteLeagueRequest = MutableLiveData<FavoriteLeagueValue>()

    // SportFragment: sports and positions lists, and the position picked in its strip.
    /** The sport whose positions the page's strip lists (SportFragment.selectSport: loadPositions). */
    val positionsRequest = MutableLiveData<Long>()
    /**
     * The strip's header, as the first commit's sport page takes it from its list (EventDataHandler kind 15): the sport's
     * positions with the one the page's rows show (picked in the strip, else the first) selected, which the strip marks.
     */
    var header: EventHeaderUI? = null
    /**
     * The strip above the sport page's matches: the positions (markets) of the sport's stored pre-match events (those of the
     * first that has any), again whenever the stored events change and after each pick (reloadTicket).
     */
    val scrollLiveData: LiveData<Resource<List<EventPosition>>> = positionsRequest.switchMap { sportId ->
        val events = EventSourceWrapper(leagueSportsRepository.eventRepository as app.betting.EventRepository)
        events.eventsFlow("SELECT * FROM event WHERE type = 1 AND sportId = ? ORDER BY startTime", sportId)
            .map { list -> header = EventListHelper.header(EventListHelper.select(list, events.source.localSource.headerPositions.value)); Resource(Success(header?.positions.orEmpty())) }
            .asLiveData(Dispatchers.IO)
    }
    val resetLiveData = MutableLiveData<Unit>()
    /** The page's row of sports: the active standard sports (GET v1/standard/sport/active), again on each start of the page (resetLiveData). */
    val eventsLiveData: LiveData<Resource<List<Any?>>> = resetLiveData.switchMap {
        liveData(Dispatchers.IO) {
            val api = (leagueSportsRepository.eventRepository as app.betting.EventRepository).remoteSource.api
            emit(apiCall { api.getActiveStandardSports() }.mapData { response -> sportsIn(response?.payload) })
        }
    }
    val updatedData = MutableLiveData<Any?>()

    // EarlyPayoutFragment.
    val refreshTrigger = MutableLiveData<Unit>()
    val selectedSportData = MutableLiveData<Resource<Long>>()
    val reloadData = MutableLiveData<Resource<Unit>>()

    fun selectBraraTro(id: Any?) {
        selectionResult.value = Resource(Success(id))
    }

    fun loadOutright(sportId: Long, regionId: Long, leagueId: Long, reset: Boolean = false) {
        outrightReset = reset
        outrightRequest.postValue(GetLeagueValue(leagueId, regionId, sportId))
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) { LeagueFetchLambda(0, this@EventsViewModel, sportId, leagueId, false, regionId)() }
    }

    // LeagueFetchLambda kind 0's names: the league's events land in [outrightLiveData] (the league screen's list).
    var isLoading = false
    val leagueSports get() = leagueSportsRepository
    val liveData get() = outrightLiveData

    /** The league made a favourite or not any more on the server, in the app's favourite marks and the stored leagues (FavoriteLeagueUseCases). */
    fun toggleFavorite(favoriteLeague: FavoriteLeagueValue) {
        favoriteLeagueRequest.postValue(favoriteLeague)
        viewModelScope.launch(Dispatchers.IO) { favoriteLeagueUseCases?.setFavoriteLeague(favoriteLeague) }
    }

    fun loadPositions(sportId: Long) {
        positionsRequest.postValue(sportId)
    }

    /**
     * A position picked in the sport page's strip (its HeaderGameChangeEvent; the page's strip has no header, so its sport is
     * the one the strip lists): kept for the sport by the events' store, where the page's matches take it, and the strip
     * listed again.
     */
    fun reloadTicket(item: Any?) {
        val event = item as? HeaderGameChangeEvent ?: return
        val sportId = event.sportId.takeIf { it >= 0 } ?: positionsRequest.value ?: return
        val picked = (leagueSportsRepository.eventRepository as app.betting.EventRepository).localSource.headerPositions
        picked.value = picked.value + (sportId to (event.index ?: 0))
        positionsRequest.value = sportId
    }

    fun updateData(data: Any?) {
        updatedData.postValue(data)
    }
}
