package j00

/** Click on the ticket button (ButtonTicketWidget); HomeActivity opens the ticket drawer. */
fun interface TicketButtonListener {
    fun onClick()
}
