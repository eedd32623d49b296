package ticket2

/** The turbo payout dialog went away: the ticket details close (TicketEventHandler2 kind 3). */
class TicketDismissEvent
