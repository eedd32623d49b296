package viewmodel

import androidx.lifecycle.ViewModel
import app.casino.CasinoDataSource

/**
 * The view model ServiceFactory case 9 builds (key "viewmodel.SectionsSource"); no screen takes it and no file reads a member of it,
 * so it holds what the DI hands in.
 */
class SectionsSource(
    val sectionsSource: CasinoDataSource, val sectionItemsSource: CasinoDataSource, val sectionBannersSource: CasinoDataSource,
) : ViewModel()
