package viewmodel

/** The casino screen's view model as CasinoPageCoroutine kind 0 names it: CasinoActivityViewModel, which keeps the selected page. */
typealias CasinoPageViewModel = app.viewmodel2.CasinoActivityViewModel
