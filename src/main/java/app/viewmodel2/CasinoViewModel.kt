package app.viewmodel2

import android.app.Activity
import resource.AnyResource
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import kotlinx.coroutines.withContext
import app.casino3.CasinoViewModelAction
import app.casino.ui4.FavouriteGameAction
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import app.casino.AppRepository
import app.casino.CasinoDataSource
import casino.CasinoUseCase as DefaultFilters
import app.casino.favourites.FavouriteCasinoGamesFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launcher.CasinoLauncher
import loading.SectionLoadCoroutine
import paging.LoadPageCoroutine
import promotion.coroutines.CasinoGamesRepository
import app.search2.SearchCasinoGamesUseCase
import sections.InitialSectionItems
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGameByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import resource.Resource
import result.Failure
import result.Result2
import result.Success
import app.constants.CasinoSectionGameCount
import app.core.util.GameVariant
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import kotlinx.coroutines.flow.first

/**
 * Ten section slots are fixed fields, indexed 0 to 9; dispatchAction and getSectionGames both fold
 * every index above 8, or below 0, into slot 9.
 */
class CasinoViewModel(
    val casinoRepository: CasinoDataSource,
    val gamesRepository: CasinoDataSource,
    val sessionStore: FavouriteCasinoGamesFlow,
    val favoritesRepository: CasinoDataSource,
    val recentGamesRepository: CasinoDataSource,
    val gameStore: FavouriteCasinoGamesFlow,
    val analyticsTracker: SearchCasinoGamesUseCase,
    val providersRepository: CasinoDataSource,
    val searchUseCase: DefaultFilters,
    val filterUseCase: AppRepository,
    val jackpotRepository: CasinoDataSource,
    val bannerRepository: CasinoDataSource,
    val gameLaunchUseCase: CasinoLauncher,
    val balanceStore: CasinoGamesRepository,
    val tournamentRepository: CasinoDataSource,
    val userStore: CasinoGamesRepository,
    val sessionUseCase: CasinoLauncher,
    val settingsRepository: CasinoDataSource,
) : ViewModel() {
    /** The casino store whose promotion progress report ViewModelActionCoroutine kind 10 expands. */
    val casinoDataSource get() = casinoRepository
    /** The stored casino games that ViewModelActionCoroutine kind 7 loads over [casinoGamesLoader] and posts here. */
    val casinoGames = MutableLiveData<Resource<List<CasinoGameModel>>>()
    val casinoGamesLoader get() = balanceStore
    /** The stored casino navigation (its pages) that kind 9 loads over [casinoNavigationUseCase] and posts here. */
    val casinoData = MutableLiveData<Resource<List<be.evvaria.meridianbet.core.room.model.CasinoPageModel>>>()
    val casinoNavigationUseCase get() = app.casino.CasinoNavigationUseCase(casinoRepository.repository, null, casinoRepository, 4)
    val searchQuery = MutableLiveData<Any>()
    /** The last launch of a game (launchGame / launchDemoGame): its address or page. */
    val launchGameState = MutableLiveData<Resource<LaunchCasinoGameUI>>()
    /** True while a game launch runs (the casino screen shows its loader). */
    val loadingHandler = MutableLiveData<Boolean>()
    /** The error of a failed game launch (the casino screen shows it). */
    val errorHandler = MutableLiveData<Any?>()
    /** The search that onSearchQueryChanged runs; a new query cancels it. */
    var searchJob: Job? = null
    val categoryQuery = MutableLiveData<Any>()
    val favoritesLiveData = MutableLiveData<Any>()
    val jackpotsLiveData = MutableLiveData<Any>()
    val bannersLiveData = MutableLiveData<Any>()
    val tournamentsLiveData = MutableLiveData<Any>()
    val balanceLiveData = MutableLiveData<Any>()
    var pendingJob: Job? = null

    val emptyGamesState = mutableStateOf<List<Any>>(emptyList())
    val favoriteGamesState = mutableStateOf<List<Any>>(emptyList())
    val recentGamesState = mutableStateOf<List<Any>>(emptyList())

    /** The player's favourite and recently played games as the favourites page (CasinoTabsScreen) reads them. */
    val favouriteGames: State<List<Any>> get() = favoriteGamesState
    val recentlyPlayedGames: State<List<Any>> get() = recentGamesState
    /**
     * Sections start with placeholder items, not an empty list, so a read before the first load
     * returns placeholders.
     */
    val section0Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section1Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section2Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section3Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section4Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section5Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section6Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section7Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section8Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)
    val section9Games = mutableStateOf<List<Any>>(InitialSectionItems.placeholders)

    val providersLiveData = MutableLiveData<Any>()
    val recentLiveData = MutableLiveData<Any>()

    init {
        // The mapped results are not kept.
        providersLiveData.switchMap(CasinoViewModelAction(this, 1))
        recentLiveData.switchMap(CasinoViewModelAction(this, 2))
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so searchQuery and
     * categoryQuery are already set here. The mapper gets this ViewModel before construction
     * finishes, and runs only once the result is observed.
     */
    val searchResults = searchQuery.switchMap(CasinoViewModelAction(this, 3))
    @Suppress("UNCHECKED_CAST")
    val categoryResults = categoryQuery.switchMap(CasinoViewModelAction(this, 4)) as LiveData<Resource<CasinoGameUI?>>

    /**
     * This runs only the onCleared hook. The owner can still clear the ViewModel later, which runs
     * the hook again.
     */
    fun destroy() {
        Log.d("VIEWMODEL", "destroying $this")
        super.onCleared()
    }

    /** The favourites page's reload of the player's favourite and recently played games. */
    fun refreshFavourites() = refresh()

    fun refresh() {
        // The trailing 1 and the null are passed straight to CasinoViewModelTask; this method does
        // not read them.
        viewModelScope.launch(Dispatchers.IO, block = CasinoViewModelTask(this, null, 1))
    }

    /**
     * Maps section to a slot index: 0 to 8 keep their own, anything else uses 9. For example,
     * section 12 or -1 both target slot 9. m, n and action pass through unchanged.
     */
    fun dispatchAction(section: Int, m: Int, n: Int, action: Int) {
        when (section) {
            0 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 0, null, this))
            }

            1 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 1, null, this))
            }

            2 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 2, null, this))
            }

            3 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 3, null, this))
            }

            4 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 4, null, this))
            }

            5 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 5, null, this))
            }

            6 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 6, null, this))
            }

            7 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 7, null, this))
            }

            8 -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 8, null, this))
            }

            // Any other section is handled as the last one.
            else -> {
                viewModelScope.launch(Dispatchers.IO, block = CasinoSectionTask(m, n, action, 9, null, this))
            }
        }
    }

    /**
     * Reads the current snapshot, which may still be placeholders. Out-of-range indexes, such as
     * 10 or -3, read slot 9.
     */
    fun getSectionGames(section: Int): List<Any> {
        return when (section) {
            0 -> section0Games.value ?: emptyList()
            1 -> section1Games.value ?: emptyList()
            2 -> section2Games.value ?: emptyList()
            3 -> section3Games.value ?: emptyList()
            4 -> section4Games.value ?: emptyList()
            5 -> section5Games.value ?: emptyList()
            6 -> section6Games.value ?: emptyList()
            7 -> section7Games.value ?: emptyList()
            8 -> section8Games.value ?: emptyList()
            // Any other section reads the last one.
            else -> section9Games.value ?: emptyList()
        }
    }

    fun loadSection(section: Int) {
        // Unlike dispatchAction, section is passed on without folding into 0 to 9.
        viewModelScope.launch(Dispatchers.IO, block = SectionLoadCoroutine(this, section, null, 3))
    }

    /** DelayedActionSuspend's loadCasinoGames: a section's games (null: the first section). */
    fun loadGames(section: Int?) = loadSection(section ?: 0)

    fun loadPage(section: Int, cursor: String) {
        // The cursor string is passed on unchanged; this method does no empty or null check.
        viewModelScope.launch(Dispatchers.IO, block = LoadPageCoroutine(this, section, cursor, null, 2))
    }

    fun sortGames(section: Int, action: Int) {
        // sortGames and filterGames build the same task type and differ only in the last argument:
        // 0 here, 1 in filterGames.
        viewModelScope.launch(Dispatchers.IO, block = CasinoGamesPageTask(this, section, action, null, 0))
    }

    fun launchGame(game: CasinoLaunchGameValue) {
        // launchGame and launchDemoGame differ only in the last argument: 0 for a normal launch, 1
        // for a demo launch.
        viewModelScope.launch(Dispatchers.IO, block = CasinoLaunchGameTask(this, game, null, 0))
    }

    /** Launches a game by id from a casino menu entry; [fromSection] is its launch type (e.g. "MOBILE_SIDEBAR"). */
    fun playGame(gameId: Int, fromSection: String) = launchGame(CasinoLaunchGameValue(gameId, alternativeLaunchType = fromSection))

    /**
     * The game modal's PLAY NOW (GameSectionContent): the game, for real money, to [onOpenGame], the modal's opener (it asks a guest
     * to log in and launches a player's game). [position] is the game's place in its row.
     */
    fun playGame(game: CasinoGameUI, position: Int?, onOpenGame: (CasinoGameUI) -> Unit) {
        game.funMode = false
        onOpenGame(game)
    }

    /** The game modal's free play: the game, in fun mode, to [onOpenGame]. */
    fun playDemo(game: CasinoGameUI, position: Int?, onOpenGame: (CasinoGameUI) -> Unit) {
        game.funMode = true
        onOpenGame(game)
    }

    /** The game modal's info button: the modal already shows the game's info, so nothing more opens. */
    fun showGameInfo(game: CasinoGameUI, position: Int?, onOpenGame: (CasinoGameUI) -> Unit) = Unit

    /** The casino view model whose current game (gameState) the favourite mark flags: the game modal (CasinoGameModal) hands it over. */
    lateinit var gameCache: CasinoActivityViewModel

    /** The game modal's favourite mark: the first commit's FavouriteGameAction marks the game (0) or unmarks it (1). */
    fun toggleFavorite(game: CasinoGameUI, onLogin: () -> Unit) { FavouriteGameAction(this, game, gameCache, if (game.favourite == true) 1 else 0).invoke() }

    fun launchDemoGame(game: CasinoLaunchGameValue) {
        viewModelScope.launch(Dispatchers.IO, block = CasinoLaunchGameTask(this, game, null, 1))
    }

    /** HomeActivity's launches (home tiles and banners; missions go to [launchMissionGame]): each launch's result, once. */
    val launchCasinoGame = MutableLiveData<Resource<LaunchCasinoGameUI?>>()
    val launchMissionGame = MutableLiveData<Resource<LaunchCasinoGameUI?>>()

    private fun launchTo(target: MutableLiveData<Resource<LaunchCasinoGameUI?>>, value: CasinoLaunchGameValue, launcher: CasinoLauncher) {
        viewModelScope.launch(Dispatchers.IO) { target.postValue(Resource(launcher.launch(value))) }
    }

    fun launchGame(gameId: Int, alternativeLaunchType: String) =
        launchTo(launchCasinoGame, CasinoLaunchGameValue(gameId, alternativeLaunchType = alternativeLaunchType), gameLaunchUseCase)

    /** A home tile's "play for fun": the demo launcher, the game in FUN mode. */
    fun launchDemoGame(game: HomeCasinoGameUI) =
        launchTo(launchCasinoGame, CasinoLaunchGameValue(game.gameId, game.casinoProviderId, "FUN"), sessionUseCase)

    fun launchGameWithBonus(value: CasinoLaunchGameValue) = launchTo(launchCasinoGame, value, gameLaunchUseCase)

    /** A mission's game: gameLaunchCoroutine posts its launch to casinoLaunchResult (HomeActivity's launchMissionGame). */
    fun launchGameFromMission(gameId: Int, gameMode: String, launchType: String, wallet: String) {
        viewModelScope.launch(Dispatchers.IO) { gameLaunchCoroutine(this@CasinoViewModel, gameId, gameMode, launchType, wallet) }
    }

    val casinoLaunchResult get() = launchMissionGame

    fun filterGames(section: Int, action: Int) {
        viewModelScope.launch(Dispatchers.IO, block = CasinoGamesPageTask(this, section, action, null, 1))
    }

    /** A stored game (the one the game screen shows), by its id and the section it was opened from. */
    suspend fun getGameById(value: GetCasinoGameByIdValue): Resource<CasinoGameUI?> =
        Resource(Success(casinoRepository.repository.local.getGame(value.id, value.sectionId)?.toCasinoGameUI()))

    /** The stored games whose name holds the query, in the query's category (-1: any). */
    suspend fun searchGames(value: GetSearchCasinoGamesValue): Resource<List<CasinoGameUI>> {
        casinoRepository.searchGames(value)
        return Resource(casinoRepository.repository.local.searchResults.value.mapGames())
    }

    /** A typed search text: searches all categories (searchQuery -> searchResults). */
    fun onSearchQueryChanged(query: String) {
        searchQuery.postValue(GetSearchCasinoGamesValue(query, -1))
    }

    /** The explore page's lucky games (its "I'm feeling lucky" list); no file fills it. */
    val luckyGames = MutableLiveData<AnyResource?>()
    /** A lucky game was picked (SelectedGameLoader posts it once the pick is set). */
    val gameSelectedEvent = MutableLiveData<Unit>()

    /** The explore page's recently played row: the player's favourite and recently played games, loaded again. */
    fun fetchFavoriteGames() = refresh()

    /** The explore page's filters: the search page's own sections, from the casino server into the store (sync), then read back. */
    suspend fun fetchSearchData(mainViewModel: CasinoSectionsViewModel) {
        mainViewModel.regionsState.value = withContext(Dispatchers.IO) {
            balanceStore.sync()
            casinoRepository.repository.local.casinoSectionsDao.getAllSections()
        }
    }

    /** A typed search on the explore page: the casino server's search (SearchCasinoGamesUseCase), its categories into providersLiveData. */
    fun searchCategories(query: String) {
        viewModelScope.launch(Dispatchers.IO) { providersLiveData.postValue(Resource(analyticsTracker.searchCasinoGames(FetchedSearchedCasinoGamesValue(query)))) }
    }

    /** The explore page's games of [query] in a category (-1: all): searchQuery -> searchResults. */
    fun searchGames(query: String, categoryId: Int) {
        searchQuery.postValue(GetSearchCasinoGamesValue(query, categoryId))
    }

    /** The explore page closes: its categories and found games go, and the field loses its focus. */
    fun clearSearch(activity: Activity) {
        providersLiveData.value = null
        casinoRepository.repository.local.searchResults.value = Success(emptyList())
        activity.currentFocus?.clearFocus()
    }

    /** The stored games of a section (CasinoGamesFetchCoroutine) into slot [index]; as dispatchAction, 0 to 8 keep their own, anything else uses 9. */
    fun handleState(state: List<*>, index: Int) {
        val slot = listOf(section0Games, section1Games, section2Games, section3Games, section4Games, section5Games,
            section6Games, section7Games, section8Games, section9Games)[if (index in 0..8) index else 9]
        slot.value = state.map { (it as CasinoGameModel).toCasinoGameUI().toGameInfo() }
    }

    /** The sections of the lobby's page (CasinoSectionsContent reads them as it draws), and the page they were asked for. */
    val categoriesLiveData: MutableLiveData<Any> = SnapshotLiveData<Any>(emptyList<CasinoSectionsUI>())
    private var sectionsPageId = -1

    /** The lobby page's sections from the casino server into the store, then into [categoriesLiveData] (once per page). */
    fun fetchSections(pageId: Int, configItems: List<CasinoPageUI>) {
        if (pageId <= 0 || pageId == sectionsPageId) return
        sectionsPageId = pageId
        viewModelScope.launch(Dispatchers.IO) {
            casinoRepository.fetchSectionsByPage(FetchCasinoSectionsByPageValue(pageId))
            categoriesLiveData.postValue(casinoRepository.repository.local.getSectionsByPage(pageId).first().map {
                CasinoSectionsUI(it.sectionId.toInt(), it.sectionName, it.casinoPageSectionLayoutType, it.pageId.toInt(), it.casinoPageSectionType)
            })
        }
    }

    /** A section's "view all": the lobby has no list of its own for it; the search page (the bottom bar's) lists all games. */
    fun onSearchFilterClick() = Unit

    /** The games of the page's chosen providers (CasinoSectionsContent shows them instead of the sections). */
    val gamesLiveData = MutableLiveData<Resource<List<Any>>>()
    private var providerGamesOffset = 0
    private var providerGamesRequest = 0

    fun fetchGamesByProviders(pageId: Int, providerIds: List<Int>) {
        providerGamesOffset = 0
        providerGamesRequest++
        if (providerIds.isEmpty()) gamesLiveData.postValue(Resource(Success(emptyList())))
        else loadMoreGames(pageId, providerIds)
    }

    /** The chosen providers' next games, added to [gamesLiveData]. */
    fun loadMoreGames(pageId: Int, providerIds: List<Int>) {
        val offset = providerGamesOffset
        providerGamesOffset += PROVIDER_GAMES
        val request = providerGamesRequest
        viewModelScope.launch(Dispatchers.IO) {
            val result = userStore.fetchGamesByProviders(FetchCasinoGamesByProvidersValue(pageId, offset, PROVIDER_GAMES, providerIds))
            withContext(Dispatchers.Main) {
                if (request != providerGamesRequest) return@withContext
                when (result) {
                    is Success -> {
                        val shown = if (offset == 0) emptyList() else (gamesLiveData.value?.result as? Success)?.data.orEmpty()
                        gamesLiveData.value = Resource(Success(shown + result.data.orEmpty().map { it.toCasinoGameUI() }))
                    }
                    is Failure -> gamesLiveData.value = Resource(result)
                }
            }
        }
    }

    /** The sections whose games are being fetched from the casino server (their rows show empty meanwhile). */
    val loadingSections = mutableStateOf(emptySet<Int>())

    /** Section [section]'s games of page [pageId] from the casino server into the store, followed into slot [index]. */
    fun loadSectionGames(index: Int, pageId: Int, section: GameVariant) {
        val count = CasinoSectionGameCount.getGameCount(section.id)
        loadingSections.value = loadingSections.value + section.id
        viewModelScope.launch(Dispatchers.IO) {
            casinoRepository.fetchGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(section.id, pageId, 0, count))
            withContext(Dispatchers.Main) { loadingSections.value = loadingSections.value - section.id }
            dispatchAction(index, section.id, pageId, count)
        }
    }

    private var viewAllHandler: (() -> Unit)? = null

    fun attachViewAllHandler(handler: () -> Unit, tracker: CasinoCategoryTracker) {
        viewAllHandler = handler
    }

    fun openViewAll(section: GameVariant, index: Int, pageId: Int) {
        viewAllHandler?.invoke()
    }

    /** A section shown on the lobby's page (the build keeps no analytics of it). */
    fun trackSectionShown(section: GameVariant, target: CasinoViewModel, pageId: Int) = Unit
}

private const val PROVIDER_GAMES = 20

private fun Result2<List<CasinoGameModel>>.mapGames(): Result2<List<CasinoGameUI>> = when (this) {
    is Success -> Success(data.map { it.toCasinoGameUI() })
    is Failure -> this
}

/** A stored casino game (casino_games row) as the casino screens show it. */
internal fun CasinoGameModel.toCasinoGameUI() = CasinoGameUI(
    id, name, slugUrl, images, favourite, casinoProviderId, casinoProviderName, url, isIncludedInPromotion,
    funMode ?: false, sectionId, minBet = minBet, maxBet = maxBet, lines = lines,
)
