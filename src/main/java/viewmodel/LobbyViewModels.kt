package viewmodel

/** The casino lobby's view models under the names CasinoContent gives them. */
typealias LobbyViewModel = app.viewmodel2.CasinoViewModel
typealias CasinoGamesViewModel = app.viewmodel2.CasinoViewModel
/** The lucky pick's view model (SelectedGameLoader). */
typealias CasinoViewModel = app.viewmodel2.CasinoViewModel
typealias CasinoPagesViewModel = app.viewmodel2.CasinoPagesViewModel
