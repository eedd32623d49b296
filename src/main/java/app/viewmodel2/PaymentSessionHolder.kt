package app.viewmodel2

/** The casino screen's state (CasinoActivityViewModel) as the casino footer names it: the bottom bar's items and the lobby's route. */
typealias PaymentSessionHolder = CasinoActivityViewModel
