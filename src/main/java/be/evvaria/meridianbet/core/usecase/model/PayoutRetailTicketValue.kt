package be.evvaria.meridianbet.core.usecase.model

/** A retail ticket to pay out to the player's account: its code and the payout code typed for it. */
data class PayoutRetailTicketValue(
    val ticketCode: String,
    val payoutCode: Int,
)
