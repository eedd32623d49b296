package app.league.ui

import be.evvaria.meridianbet.core.room.model.EventPosition

/**
 * A position (market) picked in an event list's header (eventlist.SportEventsAdapter): the sport,
 * the header's selected position and all its positions, whether it is the top-live list, the sport
 * type and the index of the picked position.
 */
data class HeaderGameChangeEvent(
    val sportId: Long,
    val selectedPosition: EventPosition?,
    val isTopLive: Boolean,
    val positions: List<EventPosition>,
    val sportType: Int,
    val index: Int?,
) : UiEvent()
