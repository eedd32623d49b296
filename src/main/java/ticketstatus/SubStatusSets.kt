package ticketstatus

/**
 * Ticket sub-statuses grouped by what the ticket screens show for them.
 */
object SubStatusSets {
    /** The ticket was resulted by a cash-out: My Bets shows the cash-out label. */
    @JvmField
    val cashOutStatuses: Set<String> = setOf("CASHED_OUT")

    /** The same set under the name the expanded ticket (TicketExpandedView) reads. */
    @JvmStatic
    val cashOutSubStatuses: Set<String> get() = cashOutStatuses
}
