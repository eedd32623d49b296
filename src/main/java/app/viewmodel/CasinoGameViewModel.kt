package app.viewmodel

import app.viewmodel2.CasinoActivityViewModel

/** The casino's game view model as PaymentHostFragment kind 4 reads it: CasinoActivityViewModel, which holds the opened game (gameState). */
typealias CasinoGameViewModel = CasinoActivityViewModel

/** Kind 4's use case: the casino games repository over the casino store. */
val CasinoActivityViewModel.casinoUseCase get() = casinoGamesRepository

