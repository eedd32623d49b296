/*
 * Ticket action that asks to collapse the open row for this ticket ID.
 */
package app.jalvedor.ticket

data class OnTicketCollapse(val ticketId: String) : TicketAction()
