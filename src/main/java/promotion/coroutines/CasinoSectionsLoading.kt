package promotion.coroutines

import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The casino pages whose sections are marked loading (casino_sections keeps no such column), by page id. */
val sectionsLoading = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

/** Marks all sections of the value's page as loading, or no longer loading. */
fun CasinoGamesRepository.setAllSectionsToLoading(value: SetAllSectionToLoadingValue) {
    sectionsLoading.update { it + (value.pageId to value.isLoading) }
}
