package viewmodel

/** The casino screen's state (CasinoActivityViewModel) as the casino bars and the lobby name it (CasinoLambdas: the current route, a bottom bar tap; CasinoContent). */
typealias MainViewModel = app.viewmodel2.CasinoActivityViewModel
