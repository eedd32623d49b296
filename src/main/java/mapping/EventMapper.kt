package mapping

import androidx.room.util.performSuspending
import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import cache.favouriteLiveIds
import result.Failure
import result.Result2
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createEventMapper, ViewModelComponentImpl.createLiveEventsPoller, ViewModelComponentImpl.createSyncTaskRunner10.
 */
class EventMapper(@JvmField val eventRepository: Any?, @JvmField val batchRepository: Any?, @JvmField val kind: Int) {

    /**
     * Kind 0 (LiveEventsPoller's all-live list, sport ids -1999/-1998): every live event (mobile/v2/live/events, grouped by sport)
     * replaces the stored live events; a stored favourite stays marked.
     */
    suspend fun getLiveEventsBySport(value: GetLiveEventsBySportValue): Result2<List<EventModel>?> {
        val repository = eventRepository as EventRepository
        val events = repository.localSource.dao as EventDaoImpl
        val result = call { repository.remoteSource.api.getAllLiveEvents() }
        if (result is Failure) return result
        val payload = (result as Success).data?.payload
        val favourites = favouriteLiveIds(events)
        val list = (if (payload != null && payload.isJsonArray) payload.asJsonArray.flatMap { offerEvents(it) } else offerEvents(payload))
            .onEach { it.favorite = it.id in favourites }
        performSuspending(events.db, false, true) { connection ->
            connection.prepare("DELETE FROM event WHERE type = 2").use { it.step() }
            events.adapter.insert(connection, list)
        }
        return Success(list)
    }

    /** Kind 2 (LiveEventsViewModel's eventMapper, ProfileLoader.loadStatus): the stored live events (type 2). */
    suspend fun map(): Result2<List<EventModel>> {
        val events = (eventRepository as EventRepository).localSource.dao as EventDaoImpl
        return Success(performSuspending(events.db, true, false) { events.query(it, "SELECT * FROM event WHERE type = ?", 2L) })
    }
}
