package viewmodel

/** The casino screen's view model as CasinoPageCoroutine kind 0 names it: CasinoViewModel2, which keeps the selected page. */
typealias CasinoPageViewModel = app.viewmodel2.CasinoViewModel2
