package ticket2

/** The turbo payout dialog went away: the ticket details close (TicketDetailsEventHandler kind 3). */
class TicketDismissEvent
