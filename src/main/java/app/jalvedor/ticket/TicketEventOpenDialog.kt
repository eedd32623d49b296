package app.jalvedor.ticket

/**
 * Opens the match details screen of a ticket's selection.
 */
data class TicketEventOpenDialog(val eventId: Long) : TicketCommand() {
    // The name My Bets' event handler reads it under.
    @JvmField val matchId = eventId
}
