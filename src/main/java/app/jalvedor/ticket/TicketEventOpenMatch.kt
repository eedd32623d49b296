package app.jalvedor.ticket

/**
 * Opens the match of a ticket's selection through the view model (the event is loaded first).
 */
data class TicketEventOpenMatch(@JvmField val eventId: Long) : TicketCommand()
