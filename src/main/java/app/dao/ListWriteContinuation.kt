/*
 * Sends a list of events to one of three writers by kind: 0 and 1 go to EventDaoImpl replace
 * methods, and any other value goes to TicketSyncer.
 */
package app.dao

import be.evvaria.meridianbet.core.room.model.EventModel

internal suspend fun ListWriteContinuation(kind: Int, receiver: Any, items: List<EventModel>, timeout: Long) {
    when (kind) {
        0 -> (receiver as EventDaoImpl).replaceItemsAt(items, timeout)
        1 -> (receiver as EventDaoImpl).replaceItemsIfChanged(items, timeout)
        else -> TicketSyncer.syncTickets(receiver as TicketSyncer, timeout, items)
    }
}
