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
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource
import result.Success
import app.casino4.ProviderGameFilter

class CasinoTournamentsViewModel(
    val tournamentRepository: EventFetchUseCase,
    val configRepository: BetRepository,
    val favoriteLeagueUseCases: FavoriteLeagueUseCases,
    val winnersRepository: EventFetchUseCase,
) : ViewModel() {
    val tournamentsLiveData = MutableLiveData<Any>()
    val winnersLiveData = MutableLiveData<Resource<*>>()
    @JvmField val detailsLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<Any>()
    // CasinoTournamentsCoroutine's names: the loaded tournaments, a join's result, the join's repository.
    val _data get() = tournamentsLiveData
    val _transactionResultData get() = statusLiveData
    val betRepository get() = configRepository

    @JvmField val activeTournamentsState = mutableStateOf<List<Any>>(emptyList())
    @JvmField val finishedTournamentsState = mutableStateOf<List<ProviderUI>>(emptyList())
    val upcomingTournamentsState = mutableStateOf<List<Any>>(emptyList())
    /**
     * The selected tournament starts as an empty UI model, not null, so readers need no null check
     * before the first load.
     */
    @JvmField val selectedTournamentState = mutableStateOf(CasinoTournamentsUI.empty())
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

    // The names that the first commit's tournaments pages (CasinoTournamentsScreen, CasinoTournamentScreens) read.

    /** A tournament's leader board as loaded (TournamentLeaderboard): Success of its players, or the call's failure. */
    val playersState = MutableStateFlow<Resource<*>?>(null)
    /** The opened tournament's game ids. */
    var cachedGames: List<Long> = emptyList()
    /** The pin that a join sends (a tournament with a pin takes only that pin). */
    val pinState = mutableStateOf("")
    /** The games tab's search: its text, and whether the search screen is open. */
    var searchQuery = ""
    val searchOpenState = mutableStateOf(false)
    /** The opened tournament's providers (the games tab's provider filter). */
    val providers: List<ProviderUI> get() = cachedDetails.filterIsInstance<ProviderUI>()

    /** The tournaments of the betshop [first] (the list; tournamentsLiveData). */
    fun loadTournamentPage(first: Int) = loadTournamentPage(first, 0)

    /** Opens the tournament [id]: its detail with the player's part (winnersLiveData). */
    fun openTournamentTab(id: Int, segment: Long, betshopId: Int) {
        viewModelScope.launch(Dispatchers.IO) { casinoTournamentCoroutine(this@CasinoTournamentsViewModel, betshopId, 0, id) }
    }

    /** The player joins the selected tournament with the pin typed (statusLiveData), then its detail loads again. */
    fun joinTournament(betshopId: Int) {
        val tournament = selectedTournamentState.value
        viewModelScope.launch(Dispatchers.IO) {
            CasinoTournamentsCoroutine.forJoinTournament(this@CasinoTournamentsViewModel, tournament.id, pinState.value, tournament.providerId).run()
            casinoTournamentCoroutine(this@CasinoTournamentsViewModel, betshopId, 0, tournament.id)
        }
    }

    /** The leader board of [data], loaded again from the server (playersState). */
    fun loadPlayers(data: CasinoTournamentsUI) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = favoriteLeagueUseCases.getCasinoTournament(GetCasinoTournamentValue(getBetshopId(), 0, data.id))
            playersState.value = Resource(if (result is Success) Success(result.data?.players.orEmpty()) else result)
        }
    }

    /** [games] of the chosen providers (all when none is chosen), [pages] pages of them: the first commit's ProviderGameFilter. */
    @Suppress("UNCHECKED_CAST")
    fun filterGames(games: List<Any>, providers: List<ProviderUI>, pages: Int): List<Any> =
        ProviderGameFilter(providers, games, mutableStateOf(pages), 0).invoke() as List<Any>

    /** The games whose name holds the search text. */
    fun searchResults(): List<Any> =
        if (searchQuery.isEmpty()) emptyList()
        else cachedTournaments.filter { (it as? CasinoGameUI)?.name.orEmpty().contains(searchQuery, ignoreCase = true) }

    fun onSearchQueryChanged(query: String) {
        searchQuery = query
    }

    fun onSearchClick(open: Boolean) {
        searchOpenState.value = open
    }

    fun applyProviders(providers: List<ProviderUI>) {
        finishedTournamentsState.value = providers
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
