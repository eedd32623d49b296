package viewmodel

/** The casino's game search: its query is posted to the casino view model's searchQuery (ActionLambda kind 11). */
typealias CasinoSearchViewModel = app.viewmodel2.CasinoViewModel
