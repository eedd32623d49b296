package app.jalvedor.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

/**
 * The ticket details dialog of [ticket] is being closed.
 */
data class TicketEventCloseDialog(val ticket: TicketUI) : TicketCommand()
