/*
 * Ticket action that carries the ID of the ticket to delete.
 */
package app.jalvedor.ticket

data class DeleteTicket(@JvmField val ticketId: String) : TicketAction()
