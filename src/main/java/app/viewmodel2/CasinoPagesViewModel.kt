package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import filters.DefaultFilters
import app.casino.CasinoDataSource as GetStandardEvent
import app.singleevent.ui.ViewModelActionCoroutine
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.compose.runtime.mutableStateOf
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import androidx.compose.runtime.MutableState

class CasinoPagesViewModel(
    val eventsUseCase: GetStandardEvent,
    val leaguesUseCase: GetStandardEvent
) : ViewModel() {

    /**
     * Built once from DefaultFilters when the view model is created.
     */
    val filterState: MutableState<DefaultFilters> = mutableStateOf(DefaultFilters)

    init {
        val sportsLiveData = MutableLiveData<Any?>()
        val leagueLiveData = MutableLiveData<Any?>()
        // The mapped results are not kept.
        sportsLiveData.switchMap { eventsUseCase.getNavigations(it as GetCasinoNavigations).asLiveData() }
        leagueLiveData.switchMap { leaguesUseCase.getNavigations(it as GetCasinoNavigations).asLiveData() }
    }

    fun search(text: String) {
        // Runs on the IO dispatcher and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO, block = ViewModelActionCoroutine(this, text, 8))
    }

    /** The casino store whose navigation a search drains (ViewModelActionCoroutine kind 8). */
    val casinoDataSource get() = eventsUseCase

    fun release() {
        // Calls only the base onCleared, not any override in this class.
        super.onCleared()
    }

    /** The casino's pages (the lobby's page tabs), as [loadPages] follows them from the store. */
    val pages = mutableStateOf<List<CasinoPageUI>>(emptyList())
    private var pagesJob: Job? = null

    /** Follows the casino's stored pages (the casino menu's navigation) into [pages] while the lobby shows. */
    fun loadPages(lobby: CasinoViewModel) {
        pagesJob?.cancel()
        pagesJob = viewModelScope.launch {
            lobby.casinoRepository.getNavigations(GetCasinoNavigations("casino")).collect { stored -> pages.value = pagesOf(stored) }
        }
    }

    private fun pagesOf(stored: Any?) = (stored as List<*>).filterIsInstance<CasinoPageModel>().map {
        CasinoPageUI(it.internalUrl, it.name, it.casinoNavigationItemType, it.url, it.casinoPageId.toInt(), it.image,
            it.displayOrder, it.isSelected, casinoGameId = it.casinoGameId.toInt())
    }

    /** The casino's pages as the favourites page's group tabs (CasinoTabsScreen's CasinoCategoryTabs) show them. */
    val gameGroups: State<List<CasinoPageUI>> get() = pages

    /** Follows the casino's stored pages into [gameGroups] (the favourites page, which has no lobby to read them through). */
    fun loadGameGroups() {
        pagesJob?.cancel()
        pagesJob = viewModelScope.launch { eventsUseCase.getNavigations(GetCasinoNavigations("casino")).collect { stored -> pages.value = pagesOf(stored) } }
    }

    /** Follows the live dealer's stored pages (its navigation, "LIVE-DEALER") into [pages] (CasinoPageScreen's PageContent). */
    fun init() {
        pagesJob?.cancel()
        pagesJob = viewModelScope.launch { eventsUseCase.getNavigations(GetCasinoNavigations("LIVE-DEALER")).collect { stored -> pages.value = pagesOf(stored) } }
    }

    fun onScreenDisposed() {
        pagesJob?.cancel()
    }
}
