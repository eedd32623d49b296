/*
 * Wraps two DAOs and a preferences store behind suspend calls that read and write event rows.
 * Every call except refreshEvents catches any Exception, logs it under the "DATABASE_ERROR" tag
 * and returns an empty list, null or nothing, so a caller sees a failed query the same way as an
 * empty table. The class also holds in-memory state that other classes read and write directly: a
 * status flow, the market positions picked per sport, and the last fetched event payload.
 */
package app.repository

import android.util.Log
import prefs.PreferencesDataSource
import app.dao.RoomListWriter
import app.dao.EventFeaturedDao
import result.Success
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.mapToEventModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both DAOs are public JvmFields, so calls made straight on them skip the catch-and-log wrappers
 * below.
 */
class EventLocalDataSource(
    @JvmField val dao: RoomListWriter,
    @JvmField val featuredDao: EventFeaturedDao,
    private val cache: PreferencesDataSource,
) {
    /**
     * Starts as Success(null), and no method in this class writes it, so any later value comes
     * from outside code.
     */
    @JvmField
    val state =
        MutableStateFlow<Success<Long?>>(Success(null))

    /** The app's settings store, where the live filter is saved (LiveEventFilter reads "SELECTED_LIVE_FILTER"). */
    val settings get() = cache

    /**
     * The position (market) picked per sport (by sport id) in the event lists' strips (a HeaderGameChangeEvent): the lists
     * select it on their events, whose rows then show its odds.
     */
    val headerPositions = MutableStateFlow<Map<Long, Int>>(emptyMap())

    /** The payload of the event last fetched (DeltaRepository.fetchAndStoreEvent), by its id, until the match screen's markets load reads it. */
    @JvmField var lastEvent: Pair<Long, JsonElement>? = null

    /**
     * On a failure this logs the exception text and yields an empty list, which looks the same as
     * a table with no events.
     */
    suspend fun getAllEvents(): List<EventModel> {
        return try {
            dao.getAllEvents()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    /**
     * Null here means either no row with this id or a failed query, and the two cases cannot be
     * told apart.
     */
    suspend fun getEventById(id: Long): EventModel? {
        return try {
            dao.getEventById(id)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return null
        }
    }

    suspend fun getEventsByIds(ids: List<Long>): List<EventModel> {
        return try {
            dao.getEventsByIds(ids)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    /**
     * Reads through the featured DAO, which returns an EventModel directly, so no mapping step is
     * needed.
     */
    suspend fun getFeaturedEvent(eventId: Long): EventModel? {
        return try {
            featuredDao.getFeaturedById(eventId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            null
        }
    }

    /**
     * Each EventFeaturedModel is converted with mapToEventModel, so callers get the same type as
     * the plain event reads; if the read or any single mapping fails, the whole result is empty.
     */
    suspend fun getFeaturedEvents(): List<EventModel> {
        return try {
            featuredDao.getAllFeatured().map { it.mapToEventModel() }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            emptyList()
        }
    }

    suspend fun getLiveEvents(): List<EventModel> {
        return try {
            dao.getLiveEvents()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    suspend fun getEventsByLeague(leagueId: Long): List<EventModel> {
        return try {
            dao.getEventsByLeague(leagueId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    /**
     * Offset and limit go to the DAO unchecked, so a caller paging by tens passes (0, 10), then
     * (10, 10), and so on.
     */
    suspend fun getEventsByRange(offset: Long, limit: Long): List<EventModel> {
        return try {
            dao.getEventsByRange(offset, limit)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    suspend fun getEventsBySport(sportId: Long): List<EventModel> {
        return try {
            dao.getEventsBySport(sportId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    suspend fun getEventsByDateRange(startDate: Long, endDate: Long): List<EventModel> {
        return try {
            dao.getEventsByDateRange(startDate, endDate)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    suspend fun getEventsByRegion(regionId: Long): List<EventModel> {
        return try {
            dao.getEventsByRegion(regionId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    suspend fun getEventsByTournament(tournamentId: Long): List<EventModel> {
        return try {
            dao.getEventsByTournament(tournamentId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    suspend fun getUpcomingEvents(): List<EventModel> {
        return try {
            dao.getUpcomingEvents()
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            return emptyList()
        }
    }

    /**
     * Despite the parameter name, this takes whole EventModel objects rather than ids, and a
     * failure is only logged.
     */
    suspend fun prefetchEventsByIds(ids: List<EventModel>) {
        try {
            dao.processEventsByIds(ids)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Uses replaceAll; the caller gets no signal if it throws.
     */
    suspend fun saveEvents(events: List<EventModel>) {
        try {
            dao.replaceAll(events)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun saveFeaturedEvents(items: ArrayList<EventFeaturedModel>) {
        try {
            featuredDao.upsert(items)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Calls replaceEventsForLeague, which is a different DAO method from the replaceForLeague used
     * by replaceEvents below; both take the league id beside the list.
     */
    suspend fun saveEventsForLeague(events: List<EventModel>, leagueId: Long) {
        try {
            dao.replaceEventsForLeague(events, leagueId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun replaceEvents(events: List<EventModel>, leagueId: Long) {
        try {
            dao.replaceForLeague(events, leagueId)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Only the id and the integer status are passed, by name, so the argument order cannot be
     * swapped by mistake.
     */
    suspend fun updateEvent(eventId: Long, status: Int) {
        try {
            dao.updateEvent(eventId = eventId, status = status)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Unlike the other methods, this has no try/catch, so an exception reaches the caller. If the
     * market delete throws, the odds delete never runs.
     */
    suspend fun refreshEvents() {
        dao.deleteAllEventMarkets()
        dao.deleteAllEventOdds()
    }
}

/** The name SuspendingLoader's stored-event reads give the event table's local source (the DI's EventRepositoryImpl). */
typealias EventRepository = EventLocalDataSource
