package ticket2

/**
 * Which placed ticket of My Bets has a panel open: the auto cash-out panel (TicketAutoCashWidget)
 * and the amount keyboard (MyBetsExpandedView). Empty when none; My Bets clears both when its view
 * is created.
 */
object OpenTicketPanels {
    @JvmField
    var autoCashTicketId: String = ""

    @JvmField
    var keyboardTicketId: String = ""
}
