package sorting

import be.evvaria.meridianbet.core.room.model.EventModel

/**
 * The app's event list preparations under one R8 class, chosen by kind. Kind 6 (LiveEventFilter): the live list as its
 * query ordered it; what the flag (the saved live filter below 100, an order by sport rather than by league) changes
 * in the list no file shows, so the list is handed on as it is.
 */
object EventListHelper {
    fun prepare(kind: Int, events: List<EventModel>, byFilter: Boolean): List<EventModel> = events
}
