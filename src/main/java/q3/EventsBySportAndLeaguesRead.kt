package q3

import androidx.sqlite.SQLiteConnection
import app.dao.EventDaoImpl
import be.evvaria.meridianbet.core.room.model.EventModel

/** Room's read behind SuspendingLoader kind 2's flow: the events that [sql] selects, the sport id bound first, then each league id. */
class EventsBySportAndLeaguesRead(private val sql: String, private val sportId: Long, private val leagueIds: List<*>, private val dao: EventDaoImpl) : (SQLiteConnection) -> List<EventModel> {
    override fun invoke(connection: SQLiteConnection): List<EventModel> =
        dao.query(connection, sql, sportId, *leagueIds.map { (it as Number).toLong() }.toLongArray())
}
