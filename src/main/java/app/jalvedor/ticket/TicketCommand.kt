package app.jalvedor.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

/**
 * Common parent of the commands on a placed ticket (share, repeat, turbo payout).
 */
abstract class TicketCommand {
    // The expanded ticket (TicketExpandedView, which names this type TicketEventHandler) makes its buttons' commands so.
    companion object {
        @JvmStatic
        @Suppress("FunctionName")
        fun TurboPayoutClicked(ticket: TicketUI): TicketCommand = TurboPayoutTicket(ticket)

        @JvmStatic
        @Suppress("FunctionName")
        fun RepeatTicketClicked(ticket: TicketUI): TicketCommand = RepeatTicket(ticket.ticketId)
    }
}
