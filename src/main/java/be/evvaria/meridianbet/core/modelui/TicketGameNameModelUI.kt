package be.evvaria.meridianbet.core.modelui

/** One game of a ticket as its game-name list shows it (app.jalvedor.ticket.TicketGameNameAdapter): the game, the pick, the status. */
data class TicketGameNameModelUI(val gameName: String, val selectionName: String?, val status: String?)
