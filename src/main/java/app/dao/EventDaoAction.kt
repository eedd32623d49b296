package app.dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.EventModel

/**
 * Reads events of [dao]'s table (EventRepository.loadEventsById's special ids, as the live list reads them):
 * kind 0 = the favourite live events (-2000), kind 7 = every live event (-1999, -1998).
 */
class EventDaoAction(val dao: EventDaoImpl, val kind: Int) : (SQLiteConnection) -> List<EventModel> {
    override fun invoke(connection: SQLiteConnection): List<EventModel> = when (kind) {
        0 -> dao.query(connection, "SELECT * FROM event WHERE type = 2 AND favorite = 1 ORDER BY sportId, orderBySportFilter")
        7 -> dao.query(connection, "SELECT * FROM event WHERE type = 2 ORDER BY sportId, orderBySportFilter")
        else -> throw UnsupportedOperationException("EventDaoAction kind $kind")
    }
}
