package q3

import androidx.room.util.performBlocking
import app.dao.EventDaoImpl
import be.evvaria.meridianbet.core.room.model.EventModel
import java.util.concurrent.Callable

/** Room's read behind SuspendingLoader kind 2's flow: the events that [sql] selects, the sport id bound first, then each league id. */
class n_2(private val sql: String, private val sportId: Long, private val leagueIds: List<*>, private val dao: EventDaoImpl) : Callable<List<EventModel>> {
    override fun call(): List<EventModel> = performBlocking(dao.db, true, false) { connection ->
        dao.query(connection, sql, sportId, *leagueIds.map { (it as Number).toLong() }.toLongArray())
    }
}
