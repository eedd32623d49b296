package be.evvaria.meridianbet.core.usecase.model

/** My Bets' ticket that the list scrolled to, and whether it still asks to be scrolled to. */
data class MyBetsSetScrollItemValue(val ticketId: String, val scrollToItem: Boolean)
