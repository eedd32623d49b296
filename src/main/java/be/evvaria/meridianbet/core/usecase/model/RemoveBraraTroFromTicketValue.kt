package be.evvaria.meridianbet.core.usecase.model

/** A bet boost to take off the ticket: its group and its id. */
data class RemoveBraraTroFromTicketValue(
    val braraTroGroupId: Int,
    val braraTroId: String,
)
