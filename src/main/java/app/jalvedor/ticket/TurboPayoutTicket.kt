/*
 * Ticket command that wraps the ticket to which a turbo payout applies.
 */
package app.jalvedor.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

data class TurboPayoutTicket(@JvmField val ticket: TicketUI) : TicketCommand()
