package app.casino.ui

/** The casino footer's HOME route: the casino closes to the home screen. */
typealias CasinoHomeAction = casinoaction.CloseCasinoClicked
