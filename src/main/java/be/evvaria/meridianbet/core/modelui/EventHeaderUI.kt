package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.EventPosition

/**
 * The header row above a sport's event list (sport and live lists): the sport, its title, whether
 * the list is live or the top-live list, the sport's type, and the outright positions of its
 * events with the one picked for the odds columns.
 */
data class EventHeaderUI(
    val sportId: Long,
    val name: String,
    val isLive: Boolean,
    val isTopLive: Boolean,
    val sportType: Int,
    val positions: List<EventPosition> = emptyList(),
    val selectedPosition: EventPosition? = null,
) : EventUI() {
    override val uuid: String
        get() = "event_header_${sportId}_$isLive"
}
