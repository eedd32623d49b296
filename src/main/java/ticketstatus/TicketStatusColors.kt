package ticketstatus

/**
 * The ticket statuses grouped by the colour the ticket screens give them: green for a ticket that
 * paid out (won or cashed out), red for a lost one, grey for one still in play. The status strings
 * are the server's ticket statuses (ACTIVE, WON, LOST, CASHED_OUT).
 */
object TicketStatusColors {
    /** Still in play: shown grey, with potential payouts; its report is polled until it settles. */
    @JvmField
    val activeStatuses: Set<String> = setOf("ACTIVE")

    @JvmField
    val openStatuses: Set<String> = activeStatuses

    @JvmField
    val pendingStatuses: Set<String> = activeStatuses

    /** Statuses that keep the theme's value colour (an unsettled game). */
    @JvmField
    val neutralStatuses: Set<String> = activeStatuses

    /** Paid out: shown green. */
    @JvmField
    val greenStatuses: Set<String> = setOf("WON", "CASHED_OUT")

    /** Lost: shown red. */
    @JvmField
    val redStatuses: Set<String> = setOf("LOST")
}
