package app.viewmodel

import app.viewmodel2.CasinoViewModel2

/** The casino's game view model as PaymentHostFragment kind 4 reads it: CasinoViewModel2, which holds the opened game (gameState). */
typealias CasinoGameViewModel = CasinoViewModel2

/** Kind 4's use case: the casino games repository over the casino store. */
val CasinoViewModel2.casinoUseCase get() = casinoGamesRepository

