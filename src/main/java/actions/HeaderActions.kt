package actions

/** The lobby toolbar's promotion progress opener, as CasinoContent names it. */
typealias HeaderActions = app.casino.lambdas.CasinoScreenState
