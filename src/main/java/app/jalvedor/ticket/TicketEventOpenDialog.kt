package app.jalvedor.ticket

/**
 * Opens the match details screen of a ticket's selection.
 */
data class TicketEventOpenDialog(val eventId: Long) : TicketCommand()
