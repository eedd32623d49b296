package app.repository

import android.util.Log
import androidx.room.util.performSuspending
import app.dao.ConverterDao
import app.dao.ConverterDao_Impl
import app.dao.EventDaoImpl
import app.dao.RoomListWriter
import be.evvaria.meridianbet.core.room.model.EventModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.Painter
import result.Success

/**
 * The local event store (DependencyProvider 96; app.betting.EventRepository's localSource): the event DAO [dao], the
 * featured-event DAO [featuredDao] and the app's preferences [settings] (the live list's saved filter). [state] holds
 * the last event id posted (EventRepository.emitEventId); getEventById serves TicketRefreshWorker. Database failures are logged under DATABASE_ERROR and
 * swallowed, as the other local stores do. EventRepository.kt is this class's reading from compiled code under
 * another name; its DAO calls name members that no DAO has, so it stays out.
 */
class EventLocalDataSource(
    @JvmField val dao: RoomListWriter,
    @JvmField val featuredDao: ConverterDao,
    @JvmField val settings: Painter,
) {
    @JvmField val state = MutableStateFlow<Success<Long?>>(Success(null))
    /** The payload of the event last fetched (fetchAndStoreEvent), by its id, until the match screen's markets load reads it. */
    @JvmField var lastEvent: Pair<Long, JsonElement>? = null

    /** The stored event of [id], or null (none stored, or the read failed). */
    suspend fun getEventById(id: Long): EventModel? =
        try {
            val events = dao as EventDaoImpl
            performSuspending(events.db, true, false) { events.query(it, "SELECT * FROM event where id = ?", id).firstOrNull() }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
            null
        }

    /** Stores the events (EventRepository.insertEvents). */
    suspend fun prefetchEventsByIds(events: List<*>) {
        try {
            (dao as EventDaoImpl).insertAll(events)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /** Upserts the featured events into event_featured. */
    suspend fun saveFeaturedEvents(items: List<*>) {
        try {
            val featured = featuredDao as ConverterDao_Impl
            performSuspending(featured.database, false, true) { featured.adapter.insert(it, items) }
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
