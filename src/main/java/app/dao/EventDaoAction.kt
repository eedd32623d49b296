package app.dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.EventModel

/**
 * Reads events of [dao]'s table (EventRepository.loadEventsById's special ids, as the live list reads them):
 * kind 0 = the favourite live events (-2000), kind 7 = every live event (-1999, -1998); kinds 6, 2 and 3 are the live event
 * reads of LiveEventsCollector (its variants 1, 2 and 3), which no file tells apart: each reads every live event as kind 7 does.
 */
class EventDaoAction(val dao: EventDaoImpl, val kind: Int) : (SQLiteConnection) -> List<EventModel> {
    override fun invoke(connection: SQLiteConnection): List<EventModel> = when (kind) {
        0 -> dao.query(connection, "SELECT * FROM event WHERE type = 2 AND favorite = 1 ORDER BY sportId, orderBySportFilter")
        7, 6, 2, 3 -> dao.query(connection, "SELECT * FROM event WHERE type = 2 ORDER BY sportId, orderBySportFilter")
        else -> throw UnsupportedOperationException("EventDaoAction kind $kind")
    }
}

/** LiveEventsCollector's name for the event reads above. */
typealias EventsCallable = EventDaoAction

/** LiveEventsCollector's name for the event table's DAO. */
typealias EventsQuery = EventDaoImpl
