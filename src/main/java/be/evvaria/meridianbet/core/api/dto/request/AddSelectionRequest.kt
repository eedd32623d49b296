package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the selection (and its event, where known). */
class AddSelectionRequest(
    val selectionId: Long,
    val eventId: Long? = null,
)
