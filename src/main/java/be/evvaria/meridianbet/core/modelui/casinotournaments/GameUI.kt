package be.evvaria.meridianbet.core.modelui.casinotournaments

/** A tournament's game as the games tab's provider filter (app.casino4.ProviderGameFilter) reads it: the casino's CasinoGameUI. */
interface GameUI {
    val casinoProviderId: Int
}
