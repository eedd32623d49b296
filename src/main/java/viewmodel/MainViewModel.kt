package viewmodel

/** The casino screen's state (CasinoViewModel2) as the casino bars name it (CasinoLambdas: the current route, a bottom bar tap). */
typealias MainViewModel = app.viewmodel2.CasinoViewModel2
