package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the stake, whether changed odds are accepted, and the wallet. */
class SubmitTicketRequest(
    val stake: Double,
    val acceptChanges: Boolean,
    val walletType: Int,
)
