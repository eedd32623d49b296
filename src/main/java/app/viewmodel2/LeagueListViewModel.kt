package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import app.sports.LeagueEventsService
import app.sync.ArenaStreamEventsRepository
import event.EventSourceWrapper
import league.LeagueEventUseCase as LeagueConfig

/**
 * Holds league, region and standard lists together with their LiveData; errorLiveData also
 * receives league-and-events results from LeagueFetchLambda.
 */
class LeagueListViewModel(val sportsApi: EventSourceWrapper, val config: LeagueConfig, val leaguesRepository: LeagueEventsService, val favouritesApi: ArenaStreamEventsRepository) : ViewModel() {
    val leagues = ArrayList<Long>()
    val regions = ArrayList<Long>()
    val standards = leagues

    val leagueLiveData = MutableLiveData<Any>()

    // The leagues that each request on leagueLiveData loads.
    val leaguesData = leagueLiveData.switchMap(LeagueLiveDataMapper(this, 0))

    val regionLiveData = MutableLiveData<Any>()

    // The events that each request on regionLiveData loads.
    val eventsData = regionLiveData.switchMap(LeagueLiveDataMapper(this, 1))

    val standardLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()

    /**
     * The region screen's by-league list (SportRegionFragment.refreshContent): asks eventsData for the events of the chosen
     * league, or of the expanded [leagueIds] when none is chosen (-1).
     */
    fun loadEvents(sportId: Long, regionId: Long, firstLoad: Boolean, regionIds: Collection<Long>, leagueIds: Collection<Long>,
                   region: Long, selectedLeagueId: Long, finishActivity: Boolean) {
        regionLiveData.postValue(ListenEventsByLeaguesValue(sportId, if (selectedLeagueId != -1L) listOf(selectedLeagueId) else leagueIds.toList()))
    }
}
