package app.dao

import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.MeridianDatabase
import be.evvaria.meridianbet.core.room.model.EventModel

/** LiveEventsCollector's read of the featured events (event_featured, in their featured order), read as the event DAO reads an event row. [kind] is the tag its caller gives. */
class FeaturedEventsCallable(private val dao: EventFeaturedDao, private val kind: Int) : (SQLiteConnection) -> List<EventModel> {
    override fun invoke(connection: SQLiteConnection): List<EventModel> =
        ((dao.db as MeridianDatabase).roomListWriter() as EventDaoImpl).query(connection, "SELECT * FROM event_featured ORDER BY featuredIndex")
}
