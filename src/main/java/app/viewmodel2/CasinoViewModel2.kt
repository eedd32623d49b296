package app.viewmodel2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the casino screens (CasinoActivity and its composables): toolbar title, tab and page to
 * open, the selected section/category, the search query and the game whose sheet is open.
 * The loads themselves (games of the page's section, grouped tournaments, clearing the stored
 * favourites) are posted as triggers: the casino repositories that serve them are held by no file.
 */
class CasinoViewModel2 : ViewModel() {
    val toolbarTitle = MutableLiveData("CASINO")
    val tabToSelect = MutableLiveData("CASINO")

    /** -1 = no page asked for. */
    private var pageId = -1

    /** Page id whose section games are to be loaded (getGamesBySectionId). */
    val sectionGamesTrigger = MutableLiveData<Int>()
    val groupedTournamentsTrigger = MutableLiveData<Unit>()
    val clearFavoritesTrigger = MutableLiveData<Unit>()

    /** The game whose details are shown; CasinoActivity launches it (getCurrentGame). */
    @JvmField
    val gameState: MutableState<CasinoGameUI?> = mutableStateOf(null)

    @JvmField
    val primaryFlag: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val secondaryFlag: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val tertiaryFlag: MutableState<Boolean> = mutableStateOf(false)

    val showCokieWidget: MutableState<Boolean> = mutableStateOf(false)
    val showSignUpDialog: MutableState<Boolean> = mutableStateOf(false)

    /** Name of the open section/category ("FAVOURITES", ...), null when none is open. */
    val selectedCategory: MutableState<String?> = mutableStateOf(null)
    private val selectedCategoryIndex = mutableStateOf(0)
    private val scrollResetCounter = mutableStateOf(0)

    /** -1 = no studio picked. */
    private var selectedStudioId = -1

    private val searchQuery = MutableStateFlow("")
    val isSearchLoading: MutableState<Boolean> = mutableStateOf(false)

    fun setToolbarTitle(title: String) {
        toolbarTitle.value = title
    }

    fun setTabToSelect(tab: String) {
        tabToSelect.value = tab
    }

    fun getPageId(): Int = pageId

    fun setPageId(id: Int) {
        pageId = id
    }

    fun getGamesBySectionId() {
        sectionGamesTrigger.value = pageId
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

    fun getSectionName(): String = selectedCategory.value ?: ""

    fun onSearchQueryChanged(query: String) {
        isSearchLoading.value = true
        searchQuery.value = query
    }

    /** Ends the loading state once each new query has been handed on to the search. */
    suspend fun observeGames() {
        searchQuery.collect { isSearchLoading.value = false }
    }

    fun selectedCategoryIndex(): Int = selectedCategoryIndex.value

    fun scrollResetCounter(): Int = scrollResetCounter.value

    fun loadGroup(index: Int) {
        selectedCategoryIndex.value = index
    }

    fun onGroupSelected(group: String?) {
        selectedCategory.value = group
        scrollResetCounter.value += 1
    }

    fun closeSection() {
        selectedCategory.value = null
        scrollResetCounter.value += 1
    }
}
