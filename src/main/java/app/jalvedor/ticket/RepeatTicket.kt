/*
 * Ticket command that carries the ID of the ticket to repeat.
 */
package app.jalvedor.ticket

data class RepeatTicket(@JvmField val ticketId: String) : TicketCommand()
