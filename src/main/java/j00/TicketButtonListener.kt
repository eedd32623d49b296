package j00

/** Tap on the ticket button (ButtonTicketWidget.setListener). */
fun interface TicketButtonListener {
    fun onClick()
}
