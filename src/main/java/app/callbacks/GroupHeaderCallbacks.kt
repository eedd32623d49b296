package app.callbacks

/** The casino toolbar's promotion progress opener (CasinoScreenState) as the lobby's pages take it (RouteCasinoItem). */
typealias GroupHeaderCallbacks = app.casino.lambdas.CasinoScreenState
