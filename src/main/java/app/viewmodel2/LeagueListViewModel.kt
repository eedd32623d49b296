package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.sports.LeagueEventsService
import app.sync.ArenaStreamEventsRepository
import event.EventSourceWrapper
import league.usecase.LeagueConfig

/**
 * Holds league, region and standard lists together with their LiveData; errorLiveData also
 * receives league-and-events results from LeagueFetchLambda.
 */
class LeagueListViewModel(val sportsApi: EventSourceWrapper, val config: LeagueConfig, val leaguesRepository: LeagueEventsService, val favouritesApi: ArenaStreamEventsRepository) : ViewModel() {
    val leagues = ArrayList<Any>()
    val regions = ArrayList<Any>()
    val standards = ArrayList<Any>()

    val leagueLiveData = MutableLiveData<Any>()

    init {
        // The mapped LiveData is built but not kept.
        leagueLiveData.switchMap(LeagueLiveDataMapper(this, 0))
    }

    val regionLiveData = MutableLiveData<Any>()

    init {
        // As above, the mapped LiveData is not stored, so nothing can observe it.
        regionLiveData.switchMap(LeagueLiveDataMapper(this, 1))
    }

    val standardLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
}
