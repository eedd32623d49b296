package app.viewmodel2

import androidx.lifecycle.ViewModel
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
}
