package be.evvaria.meridianbet.core.usecase.model

/** The bet slip's ticket to place (SubmitTicketAction): its wallet, whether changed odds are accepted, from a bonus, and a flag the action passes as false. */
data class SubmitTicketValue(
    val walletType: Int,
    val acceptChanges: Boolean,
    val fromBonus: Boolean,
    val flag: Boolean,
)
