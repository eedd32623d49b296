/*
 * Ticket action that asks the list to scroll to a ticket's row position.
 */
package app.jalvedor.ticket

data class ScrollToItem(@JvmField val ticketId: String, @JvmField val itemPosition: Int) : TicketAction()
