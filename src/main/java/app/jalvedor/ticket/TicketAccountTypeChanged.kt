package app.jalvedor.ticket

import be.evvaria.meridianbet.core.modelui.TicketUI

/**
 * Akcja informująca o zmianie typu konta biletu.
 */
data class TicketAccountTypeChanged(val value: Int, val ticketUI: TicketUI) : StakeAction()
