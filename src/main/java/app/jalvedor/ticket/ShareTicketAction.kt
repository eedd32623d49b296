package app.jalvedor.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

/**
 * A ticket row asks to share [ticket] (by its code).
 */
data class ShareTicketAction(@JvmField val ticket: TicketUI) : TicketAction()
