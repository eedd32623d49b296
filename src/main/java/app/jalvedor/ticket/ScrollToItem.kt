package app.jalvedor.ticket

/**
 * Sent from onBindViewHolder whenever the bound ticket has scrollToItem set.
 */
data class ScrollToItem(val ticketId: String, val itemPosition: Int) : TicketAction()
