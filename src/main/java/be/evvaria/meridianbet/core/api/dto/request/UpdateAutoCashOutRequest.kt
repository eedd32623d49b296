package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the ticket and the cash-out amount that triggers it. */
class UpdateAutoCashOutRequest(
    val ticketId: String,
    val amount: Double,
)
