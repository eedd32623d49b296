package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.casino.CasinoDataSource
import casino.CasinoStateHolder

/**
 * The view model ServiceFactory case 8 builds (key "app.viewmodel2.CasinoCategoryTracker"); no screen takes it and no file reads a
 * member of it, so it holds what the DI hands in.
 */
class CasinoCategoryTracker(
    val categoryTrackingSource: CasinoStateHolder, val categorySource: CasinoDataSource,
    val categoryGamesSource: CasinoDataSource, val categoryFiltersSource: CasinoDataSource,
) : ViewModel()
