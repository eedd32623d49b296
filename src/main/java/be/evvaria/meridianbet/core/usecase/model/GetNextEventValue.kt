package be.evvaria.meridianbet.core.usecase.model

/** The virtual event after which the next one is looked up (currentEventId), and the event id the screen shows. */
data class GetNextEventValue(
    val currentEventId: Long,
    val eventId: String,
) {
    /** A race without an id (GalveBexUI.id, ViewModelCoroutine.nextEvent) looks up from before every event. */
    constructor(currentEventId: Long?, eventId: String) : this(currentEventId ?: -1L, eventId)
}
