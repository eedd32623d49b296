package app.viewmodel2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sync.BalanceUseCase
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the casino screens (CasinoActivity and its composables): toolbar title, tab and page to
 * open, the selected section/category, the search query and the game whose sheet is open.
 * The loads themselves (games of the page's section, grouped tournaments, clearing the stored
 * favourites) are posted as triggers; no member runs them over the repositories that ServiceFactory case 10
 * hands in (walletCasinoUseCase / sessionRegistry / casinoErrorMessageMethod: the DI's wallet, casino state and error holders).
 */
class CasinoActivityViewModel(
    val casinoGamesRepository: promotion.coroutines.CasinoGamesRepository, val walletCasinoUseCase: missions.MissionDataSource?,
    val casinoGamesRepository2: promotion.coroutines.CasinoGamesRepository, val balanceUseCase: BalanceUseCase,
    val sessionRegistry: casino.CasinoStateHolder?, val casinoErrorMessageMethod: app.continuations.ErrorMessageMethod?,
) : ViewModel() {
    /** The toolbar title (setToolbarTitle, SetTitleAction). */
    val titleState: MutableState<String?> = mutableStateOf("CASINO")
    val tabToSelect = MutableLiveData("CASINO")

    /** -1 = no page asked for. */
    private var selectedPageId = -1

    /** Page id whose section games are to be loaded (getGamesBySectionId). */
    val sectionGamesTrigger = MutableLiveData<Int>()
    val groupedTournamentsTrigger = MutableLiveData<Unit>()
    val clearFavoritesTrigger = MutableLiveData<Unit>()
    /** The jackpots and the balance that ObserveFlowCoroutine 1 and 2 collect (PaymentCollector 0 and 1). */
    val jackpotState = MutableLiveData<Any?>()
    val balanceState = MutableLiveData<Any?>()

    /** The game whose details are shown; CasinoActivity launches it (getCurrentGame). */
    @JvmField
    val gameState: MutableState<CasinoGameUI?> = mutableStateOf(null)

    /** The game last opened, kept when [gameState] is cleared. */
    val fallbackGameState: MutableState<CasinoGameUI?> = mutableStateOf(null)

    /** Visibility of the casino screen's three panels (CasinoActivityAction, SetStateFlagAction). */
    @JvmField
    val firstPanelVisible = MutableLiveData(false)

    @JvmField
    val secondPanelVisible = MutableLiveData(false)

    @JvmField
    val thirdPanelVisible = MutableLiveData(false)

    /** The casino tab bar is hidden while false. */
    val showTabBar: MutableState<Boolean> = mutableStateOf(true)

    val showCokieWidget: MutableState<Boolean> = mutableStateOf(false)
    val showSignUpDialog: MutableState<Boolean> = mutableStateOf(false)

    /** The open section ("CASINO", a search query, a route's section); the search runs on it. */
    private val sectionName = mutableStateOf<String?>(null)

    /** The open category ("FAVOURITES", ...), null when none is open. */
    val selectedCategory: MutableState<String?> = mutableStateOf(null)
    private val selectedCategoryIndex = mutableStateOf(0)

    /** Bumped by IndexIncremented; the tabs screen scrolls back to the top on each change. */
    val indexState: MutableState<Int> = mutableStateOf(0)

    /** -1 = no studio picked. */
    private var selectedStudioId = -1

    private val searchQuery = MutableStateFlow("")
    val isSearchLoading: MutableState<Boolean> = mutableStateOf(false)

    fun setToolbarTitle(title: String) {
        titleState.value = title
    }

    fun setTabToSelect(tab: String) {
        tabToSelect.value = tab
    }

    fun getPageId(): Int = selectedPageId

    /** The lobby's page (CasinoContent): the opener's until a tab is chosen (-1 and 0: none chosen). */
    fun getSelectedCasinoPageId(): Int = selectedPageId

    fun setSelectedCasinoPageId(id: Int) {
        selectedPageId = id
    }

    /** The lobby's open section, as CasinoContent names it. */
    val currentSection: MutableState<String?> get() = sectionName

    /** The lobby (CasinoContent) scrolls back to its top whenever this changes. */
    val scrollResetKey = mutableStateOf(0)

    fun getScrollResetKey(): Int = scrollResetKey.value

    fun setPageId(id: Int) {
        selectedPageId = id
    }

    fun getGamesBySectionId() {
        sectionGamesTrigger.value = selectedPageId
    }

    fun getGroupedTournamentsFlowData() {
        groupedTournamentsTrigger.value = Unit
    }

    fun clearAllFavorites() {
        clearFavoritesTrigger.postValue(Unit)
    }

    fun getCurrentGame(): CasinoGameUI = gameState.value as CasinoGameUI

    fun getSelectedStudioId(): Int = selectedStudioId

    fun getQuery(): String = searchQuery.value

    fun getSectionName(): String = sectionName.value ?: ""

    fun selectSection(section: String?) {
        sectionName.value = section
    }

    fun selectCategory(category: String?) {
        selectedCategory.value = category
    }

    /** Selects the casino page's category [index] (a route's or a notification's category tab). */
    fun selectCategory(index: Int) {
        selectedCategoryIndex.value = index
    }

    /** The casino's current game (an empty one until a game is opened): its promotion and fun mode. */
    fun session(): CasinoGameUI = gameState.value ?: CasinoGameUI()

    fun currentIndex(): Int = indexState.value

    fun onSearchQueryChanged(query: String) {
        if (query != searchQuery.value) isSearchLoading.value = true
        searchQuery.value = query
    }

    /** Ends the loading state once each new query has been handed on to the search. */
    suspend fun observeGames() {
        searchQuery.collect { isSearchLoading.value = false }
    }

    fun selectedCategoryIndex(): Int = selectedCategoryIndex.value

    fun scrollResetCounter(): Int = indexState.value

    fun loadGroup(index: Int) {
        selectedCategoryIndex.value = index
    }

    fun onGroupSelected(group: String?) {
        selectedCategory.value = group
    }

    fun closeSection() {
        selectedCategory.value = null
    }

    /** The casino bottom bar's items (GamesSection); the casino screen fills it from its menu. */
    val games: MutableState<List<BottomBarItemUI>> = mutableStateOf(emptyList())

    /** The bottom bar's route once a tab with an internal url was tapped; before it, the tab the casino was opened on. */
    private val currentUrl = mutableStateOf<String?>(null)

    fun getCurrentUrl(): String? = currentUrl.value ?: tabToSelect.value

    /** The lobby's page (RouteCasinoItem): CASINO, LIVE-DEALER, CASINO-SEARCH, HOME, ... */
    fun route(): String = getCurrentUrl().orEmpty()

    /** Set while a casino or live dealer page shows, cleared on the search page. */
    val searchActive: MutableState<Boolean> = mutableStateOf(false)

    /** The open section ("FAVOURITES", "TOURNAMENTS", ...) that picks the screen of a casino route. */
    val selectedFilter: State<String?> get() = sectionName

    /** The casino account header shows while true. */
    val isAccountHeaderVisible: State<Boolean> = mutableStateOf(true)

    /**
     * A bottom bar tab's tap: a tab with an internal url becomes the lobby's route; any other tab's menu id goes to
     * [onNavigate] (the screen opens it as the menu's item).
     */
    fun onBottomBarItemClick(item: BottomBarItemUI, onNavigate: (String) -> Unit) {
        if (item.internalUrl != null) currentUrl.value = item.internalUrl else onNavigate(item.id.toString())
    }
}
