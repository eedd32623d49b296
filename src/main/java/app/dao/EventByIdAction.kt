package app.dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.EventModel

/**
 * Reads the events of one id from [dao]'s table; kind 2 = the live events (type 2) of the sport [id], in the live
 * list's default order (EventRepository.loadEventsById; the same query the live list runs for one sport).
 */
class EventByIdAction(val id: Long, val dao: EventDaoImpl, val kind: Int) : (SQLiteConnection) -> List<EventModel> {
    override fun invoke(connection: SQLiteConnection): List<EventModel> = when (kind) {
        2 -> dao.query(connection, "SELECT * FROM event WHERE type = 2 AND sportId = ? ORDER BY orderBySportFilter", id)
        else -> throw UnsupportedOperationException("EventByIdAction kind $kind")
    }
}
