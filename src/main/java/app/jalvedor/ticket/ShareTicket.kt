/*
 * Ticket command that carries a ticket and the Android view to share.
 */
package app.jalvedor.ticket

import android.view.View
import be.evvaria.meridianbet.core.modelui.TicketUI

data class ShareTicket(@JvmField val ticket: TicketUI, val viewToShare: View) : TicketCommand()
