/*
 * Ticket action for a row click, carrying the ticket's flags and its adapter position.
 */
package app.jalvedor.ticket

data class OnTicketClicked(@JvmField val ticketId: String, @JvmField val isScanned: Boolean, @JvmField val isTemporary: Boolean, val position: Int) :
    TicketAction()
