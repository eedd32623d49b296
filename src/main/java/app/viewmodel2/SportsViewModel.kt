/*
 * Holds the sports screen's LiveData. Three Unit inputs each feed a switchMap through
 * SportsSwitchMapper with its own kind number, so posting to an input makes the mapper choose a
 * new source for the matching output. It also exposes the active-sports state and its loader, and
 * starts ViewModelTask coroutines on the IO dispatcher.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.ViewModelTask
import app.casino.AppRepository
import app.casino.CasinoDataSource
import app.casino.CasinoNavigationUseCase
import app.betting.BatchRepository
import app.sports.ActiveSportsLoader
import be.evvaria.meridianbet.core.modelui.SportUI
import resource.Resource
import app.betting.EventRepository
import app.betting.TimeoutRepository

class SportsViewModel(

    val sportsRepository: BatchRepository, val leagueRepository: AppRepository, val regionRepository: TimeoutRepository,
    val eventRepository: CasinoDataSource, val betRepository: CasinoNavigationUseCase, val settingsRepository: EventRepository,
) : ViewModel() {

    val sportInput = MutableLiveData<Unit>()
    /**
     * switchMap calls the mapper on each value posted to sportInput and stops following the
     * previous source. Nothing is mapped until sportEvents has an active observer.
     */
    val sportEvents = sportInput.switchMap(SportsSwitchMapper(this, 1))


    @JvmField val regionInput = MutableLiveData<Unit>()
    val regionLeagues = regionInput.switchMap(SportsSwitchMapper(this, 0))

    val codes = MutableLiveData<Unit>()
    val token = codes.switchMap(SportsSwitchMapper(this, 2))

    val eventInput = MutableLiveData<Unit>()

    /** The sports that allow early payout (ViewModelActionCoroutine kind 4 loads them through ActiveSportsLoader). */
    val activeSports = MutableLiveData<Resource<List<SportUI>>>()
    /**
     * This is a getter, so each read builds a new ActiveSportsLoader over sportsRepository.
     */
    val activeSportsLoader get() = ActiveSportsLoader(sportsRepository)

    // Runs the request for the given value on the IO dispatcher
    fun launchRequest(value: String) {
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(this, value, null, 10) as suspend CoroutineScope.() -> Unit)
    }

}
