package viewmodel

/** The casino's navigation view model as CasinoLiveDataSource kinds 22 and 23 read it: CasinoNavigationMapper hands them the casino view model. */
typealias CasinoNavigationViewModel = app.viewmodel2.CasinoActivityViewModel
