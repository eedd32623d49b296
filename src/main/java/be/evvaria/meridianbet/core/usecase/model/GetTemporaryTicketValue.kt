package be.evvaria.meridianbet.core.usecase.model

/** A temporary ticket to load by its code (TicketViewModel.getTemporaryTicket); flag and mode as the caller passes them. */
data class GetTemporaryTicketValue(
    val code: String,
    val flag: Boolean,
    val mode: Int,
)
