package app.viewmodel2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import bets.BetRepository
import config.ConfigStore.initialConfiguration
import app.data.EventFetchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import league.usecase.FavoriteLeagueUseCases
import casino.ui.CasinoTournamentsCoroutine

class CasinoTournamentsViewModel(
    val tournamentRepository: EventFetchUseCase,
    val configRepository: BetRepository,
    val favoriteLeagueUseCases: FavoriteLeagueUseCases,
    val winnersRepository: EventFetchUseCase,
) : ViewModel() {
    val tournamentsLiveData = MutableLiveData<Any>()
    val winnersLiveData = MutableLiveData<Any>()
    val detailsLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<Any>()
    // CasinoTournamentsCoroutine's names: the loaded tournaments, a join's result, the join's repository.
    val _data get() = tournamentsLiveData
    val _transactionResultData get() = statusLiveData
    val betRepository get() = configRepository

    @JvmField val activeTournamentsState = mutableStateOf<List<Any>>(emptyList())
    @JvmField val finishedTournamentsState = mutableStateOf<List<Any>>(emptyList())
    val upcomingTournamentsState = mutableStateOf<List<Any>>(emptyList())
    /**
     * The selected tournament starts as an empty UI model, not null, so readers need no null check
     * before the first load.
     */
    val selectedTournamentState = mutableStateOf<Any>(CasinoTournamentsUI.empty())
    @JvmField val loadingState = mutableStateOf<Boolean>(false)

    var cachedTournaments: List<Any> = emptyList()
    var cachedWinners: List<Any> = emptyList()
    var cachedDetails: List<Any> = emptyList()
    var job: Job? = null

    /**
     * This runs only the onCleared hook; the owner can still run it again when it clears the
     * ViewModel.
     */
    fun clear() {
        super.onCleared()
    }

    fun loadTournamentPage(first: Int, size: Int) {
        // first and size are passed on unchanged, with no range check here.
        viewModelScope.launch(Dispatchers.IO) { CasinoTournamentsCoroutine.forLoadTournaments(this@CasinoTournamentsViewModel, first, size).run() }
    }

    fun getUpcomingTournaments(): List<Any> {
        // Returns the list held at the moment of the call; later updates replace the state value
        // and do not change this list.
        return upcomingTournamentsState.value
    }

    companion object {
        @JvmStatic
        fun getBetshopId(): Int {
            // Yields 0 when the configuration is not loaded or has no value, so a caller cannot
            // tell those cases apart from a configured 0.
            return initialConfiguration?.betshopIdForCasinoTournaments ?: 0
        }
    }
}
