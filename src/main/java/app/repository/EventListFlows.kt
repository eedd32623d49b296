package app.repository

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.dao.EventDaoImpl
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
 * The names EventListLambda (a sport's boosted single events or its live events, as stored-read flows) reads on the event
 * store and builds its queries with.
 */

fun EventRepository.getDao() = dao

fun EventRepository.getCache() = settings

@Suppress("ObjectPropertyName")
val EventDaoImpl.__db get() = db

/** The live events' statement: [sql] with its bound [args] (a plain SimpleSQLiteQuery; [kind] and [flag] are the caller's tags). */
class FavoriteQuery(kind: Int, sql: String, flag: Boolean, args: Array<out Any?>) : SupportSQLiteQuery by SimpleSQLiteQuery(sql, args)

/** A sport's stored boosted single events (bet_boost_single_event), in start order. */
class BoostQueryLambda(private val sportId: Long, private val dao: EventDaoImpl, private val kind: Int) :
    (SQLiteConnection) -> List<BraraTroSingleEventRoom> {
    override fun invoke(connection: SQLiteConnection): List<BraraTroSingleEventRoom> {
        val gson = Gson()
        val statement = connection.prepare("SELECT * FROM bet_boost_single_event WHERE sportId = ? ORDER BY startTime")
        try {
            statement.bindLong(1, sportId)
            val rows = ArrayList<BraraTroSingleEventRoom>()
            fun long(i: Int) = if (statement.isNull(i)) null else statement.getLong(i)
            fun text(i: Int) = if (statement.isNull(i)) null else statement.getText(i)
            fun real(i: Int) = if (statement.isNull(i)) null else statement.getDouble(i)
            while (statement.step()) {
                rows.add(
                    BraraTroSingleEventRoom(
                        statement.getLong(0), statement.getLong(1), long(2), text(3), long(4)?.toInt(), text(5),
                        long(6)?.toInt(), text(7), long(8),
                        gson.fromJson<List<String>>(text(9), object : TypeToken<List<String>>() {}.type),
                        long(10)?.let { it != 0L }, text(11),
                        gson.fromJson<List<BraraTroSelectionRoom>>(text(12), object : TypeToken<List<BraraTroSelectionRoom>>() {}.type),
                        real(13), real(14), text(15), statement.getLong(16),
                    ),
                )
            }
            return rows
        } finally {
            statement.close()
        }
    }
}
