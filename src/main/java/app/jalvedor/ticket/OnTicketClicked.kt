package app.jalvedor.ticket

/**
 * Position is the adapter index of the clicked ticket row.
 */
data class OnTicketClicked(val ticketId: String, val isScanned: Boolean, val isTemporary: Boolean, val position: Int) :
    TicketAction()
