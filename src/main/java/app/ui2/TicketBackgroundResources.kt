package app.ui2

import be.evvaria.meridianbet.common.R

/** The lucky-ticket number backgrounds, from the lowest number range to the highest. */
object TicketBackgroundResources {
    @JvmField
    val backgrounds: List<Int> = listOf(
        R.drawable.lucky_ticket_0, R.drawable.lucky_ticket_2, R.drawable.lucky_ticket_3, R.drawable.lucky_ticket_7
    )
}
