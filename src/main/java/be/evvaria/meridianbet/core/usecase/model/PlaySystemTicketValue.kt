package be.evvaria.meridianbet.core.usecase.model

/** The bet slip's ticket type (0 multi bet, 1 system, 2 system in system). */
data class PlaySystemTicketValue(val ticketType: Int)
