package be.evvaria.meridianbet.core.modelui

import sport.AmountFormatter

/** What the ticket button shows: the ticket's total odds and how many selections it holds. */
data class TicketButtonUI(
    val price: String,
    val ticketItemCount: Int,
)

fun TicketUI.mapToButton(): TicketButtonUI =
    TicketButtonUI(AmountFormatter.format(maximumPrice), ticketItems.size)
