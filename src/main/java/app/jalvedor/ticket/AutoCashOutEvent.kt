package app.jalvedor.ticket

/**
 * Sets the automatic cash-out of a placed ticket to [amount] (0.0 turns it off).
 */
data class AutoCashOutEvent(@JvmField val ticketId: String, @JvmField val amount: Double) : TicketCommand()
