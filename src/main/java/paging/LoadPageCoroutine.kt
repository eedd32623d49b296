package paging

import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * CasinoViewModel.loadPage(section, text): its caller (the casino's filter action) hands the filter
 * text of a section; the stored games whose name holds it, in category [section], become the search
 * results (searchQuery -> searchResults).
 */
class LoadPageCoroutine(
    val viewModel: CasinoViewModel,
    val section: Int,
    val cursor: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchQuery.postValue(GetSearchCasinoGamesValue(cursor, section))
    }
}
