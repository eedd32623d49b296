package be.evvaria.meridianbet.core.usecase.model

/** The virtual event after which the next one is looked up (currentEventId), and the event id the screen shows. */
data class GetNextEventValue(
    val currentEventId: Long,
    val eventId: String,
)
