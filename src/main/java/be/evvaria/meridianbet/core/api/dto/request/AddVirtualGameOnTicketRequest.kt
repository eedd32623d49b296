package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): one virtual-game pick of the draw [eventId] (AddVirtualGameOnTicketValue's fields). */
class AddVirtualGameOnTicketRequest(
    val eventId: Long,
    val eventType: String,
    val selectedValues: List<String>,
    val numberOfDraws: Int,
    val gameId: Int,
    val bunker: Boolean,
)
