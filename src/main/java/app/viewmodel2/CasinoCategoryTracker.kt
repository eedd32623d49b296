package app.viewmodel2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import resource.Resource
import result.Success
import app.casino.CasinoDataSource
import casino.CasinoStateHolder

/**
 * The view model ServiceFactory case 8 builds (key "app.viewmodel2.CasinoCategoryTracker"): the casino page strip resets it when a
 * page's category opens (CasinoPageClickHandler); it holds what the DI hands in.
 */
class CasinoCategoryTracker(
    val categoryTrackingSource: CasinoStateHolder, val categorySource: CasinoDataSource,
    val categoryGamesSource: CasinoDataSource, val categoryFiltersSource: CasinoDataSource,
) : ViewModel() {
    /** A newly opened category starts from a cleared tracker: the build's tracker keeps no paging state (its paging job, CasinoPageCoroutine, is out). */
    fun reset() = Unit

    /** The category's filter list state (ViewModelActionCoroutine 15 sets it: the page's chosen filters, a snapshot list). */
    @JvmField val currentState = mutableStateOf<androidx.compose.runtime.snapshots.SnapshotStateList<Any?>?>(null)

    /** The casino's stored categories (its pages), null until [loadCategories] first reads them: the favourites page reloads the
     * player's favourites when they arrive. */
    val casinoCategories = mutableStateOf<List<*>?>(null)

    /** Follows the casino's stored categories into [casinoCategories]. */
    fun loadCategories() {
        viewModelScope.launch { categorySource.getNavigations(GetCasinoNavigations("casino")).collect { casinoCategories.value = it as List<*> } }
    }

    /** The category last chosen beside a search (app.casino2.CasinoLoadCoroutine), -1 before any. */
    val trackedCategoryId = mutableStateOf(-1)

    fun trackCategory(id: Int) {
        trackedCategoryId.value = id
    }

    /** The providers the player chose in the page's provider filter (the lobby shows their games instead of the sections). */
    val jackpotsLiveData = MutableLiveData<Resource<List<CasinoProviderUI>>>()
    val providers = MutableStateFlow<Resource<List<CasinoProviderUI>>?>(null)

    /** The page's chosen providers from the store into [providers] and [jackpotsLiveData]. */
    fun loadProviders(pageId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val chosen = Resource(Success(categorySource.repository.getProvidersForPageId(pageId).filter { it.isSelected }
                .map { CasinoProviderUI(it.providerId.toInt(), it.providerName) }))
            providers.value = chosen
            jackpotsLiveData.postValue(chosen)
        }
    }
}
