package be.evvaria.meridianbet.core.modelui

/** A league's title as the sport screens show it ("region - league - suffix"), and whether it is a bet-boost league (SelectionFlow kind 5). */
data class LeagueDisplayModel(val displayName: String, val isBraratro: Boolean)
