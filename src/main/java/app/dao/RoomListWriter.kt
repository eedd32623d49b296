package app.dao

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.database.queries.QueryDispatcher
import app.storage.DatabaseQuery
import be.evvaria.meridianbet.core.room.model.EventModel

interface RoomListWriter {
    /**
     * Delete and insert run as one transaction, so a failed insert keeps the old rows.
     */
    suspend fun replaceItems(list: List<EventModel>) {
        val dao = this as EventDaoImpl
        performSuspending(dao.db, false, true)
        {
            QueryDispatcher(26).invoke(it)
            dao.adapter.insert(it, list)
        }
    }

    /**
     * Only rows matching the timestamp are deleted; the insert always runs, even when nothing was
     * deleted.
     */
    suspend fun replaceItemsIfChanged(list: List<EventModel>, timeStamp: Long) = performInTransactionSuspending((this as EventDaoImpl).db) {
        // -1 means no timestamp, so nothing is deleted first
        if (timeStamp != -1L) {
            performSuspending((this as EventDaoImpl).db, false, true)
            {
                DatabaseQuery(timeStamp, 4).invoke(it)
            }
        }
        (this as EventDaoImpl).insertAll(list)
    }

    /**
     * Same flow as replaceItemsIfChanged, but the delete goes through deleteParamsAt.
     */
    suspend fun replaceItemsAt(list: List<EventModel>, timeStamp: Long) = performInTransactionSuspending((this as EventDaoImpl).db) {
        // -1 means no timestamp, so nothing is deleted first
        if (timeStamp != -1L) {
            performSuspending((this as EventDaoImpl).db, false, true)
            {
                DatabaseQuery(timeStamp, 5).invoke(it)
            }
        }
        (this as EventDaoImpl).insertAll(list)
    }

    // The event reads and writes of app.repository.EventRepository.kt (EventLocalDataSource), over the event table and the
    // event's markets (`game`) and odds (`selection`).

    private suspend fun read(sql: String, vararg args: Long): List<EventModel> {
        val dao = this as EventDaoImpl
        return performSuspending(dao.db, true, false) { dao.query(it, sql, *args) }
    }

    private suspend fun write(sql: String, vararg args: Long) {
        performSuspending((this as EventDaoImpl).db, false, true) { connection ->
            connection.prepare(sql).use { s ->
                args.forEachIndexed { i, arg -> s.bindLong(i + 1, arg) }
                s.step()
            }
        }
    }

    suspend fun getAllEvents(): List<EventModel> = read("SELECT * FROM event")

    suspend fun getEventById(id: Long): EventModel? = read("SELECT * FROM event where id = ?", id).firstOrNull()

    suspend fun getEventsByIds(ids: List<Long>): List<EventModel> =
        read("SELECT * FROM event WHERE id IN (" + ids.joinToString(",") { "?" } + ")", *ids.toLongArray())

    /** The live events (type 2). */
    suspend fun getLiveEvents(): List<EventModel> = read("SELECT * FROM event WHERE type = 2 ORDER BY sportId, orderBySportFilter")

    suspend fun getEventsByLeague(leagueId: Long): List<EventModel> =
        read("SELECT * FROM event WHERE type = 1 AND leagueId = ? ORDER BY startTime", leagueId)

    suspend fun getEventsByRange(offset: Long, limit: Long): List<EventModel> =
        read("SELECT * FROM event ORDER BY startTime LIMIT ? OFFSET ?", limit, offset)

    suspend fun getEventsBySport(sportId: Long): List<EventModel> = read("SELECT * FROM event WHERE sportId = ? ORDER BY startTime", sportId)

    suspend fun getEventsByDateRange(startDate: Long, endDate: Long): List<EventModel> =
        read("SELECT * FROM event WHERE startTime BETWEEN ? AND ? ORDER BY startTime", startDate, endDate)

    suspend fun getEventsByRegion(regionId: Long): List<EventModel> = read("SELECT * FROM event WHERE regionId = ? ORDER BY startTime", regionId)

    /** A tournament is a league of the offer. */
    suspend fun getEventsByTournament(tournamentId: Long): List<EventModel> =
        read("SELECT * FROM event WHERE leagueId = ? ORDER BY startTime", tournamentId)

    /** The standard (type 1) events, by start. */
    suspend fun getUpcomingEvents(): List<EventModel> = read("SELECT * FROM event WHERE type = 1 ORDER BY startTime")

    /** Stores the events that the caller hands in (EventRepository.insertEvents). */
    suspend fun processEventsByIds(events: List<*>) = (this as EventDaoImpl).insertAll(events)

    suspend fun replaceAll(events: List<EventModel>) = replaceItems(events)

    /** Replaces the standard events of the league. */
    suspend fun replaceEventsForLeague(events: List<EventModel>, leagueId: Long) = performInTransactionSuspending((this as EventDaoImpl).db) {
        write("DELETE FROM event WHERE type = 1 AND leagueId = ?", leagueId)
        (this as EventDaoImpl).insertAll(events)
    }

    /** Replaces every event of the league. */
    suspend fun replaceForLeague(events: List<EventModel>, leagueId: Long) = performInTransactionSuspending((this as EventDaoImpl).db) {
        write("DELETE FROM event WHERE leagueId = ?", leagueId)
        (this as EventDaoImpl).insertAll(events)
    }

    /** Sets the event's match-tracker status (EventUpdate 0). */
    suspend fun updateEvent(eventId: Long, status: Int) {
        performSuspending((this as EventDaoImpl).db, false, true) { EventUpdate(eventId, status, 0).invoke(it) }
    }

    suspend fun deleteAllEventMarkets() = write("DELETE FROM game")

    suspend fun deleteAllEventOdds() = write("DELETE FROM selection")
}
