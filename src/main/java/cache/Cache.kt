package cache

import androidx.room.util.performSuspending
import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.database.queries.QueryDispatcher
import app.viewmodel2.call
import event.fetchAndStoreEvent
import be.evvaria.meridianbet.core.api.dto.response.StandardEventsResponse
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue
import com.google.gson.JsonElement
import retrofit2.Response
import result.Failure
import result.Result2
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createAccountRepository6, ViewModelComponentImpl.createCache, ViewModelComponentImpl.createCache10, ViewModelComponentImpl.createCache2 ....
 * Over the EventRepository its kinds fetch the offer's events into the event table: 6 a sport's live events, 5 the favourite live
 * events (sport id -2000), 7 a sport's standard changes, 8 a league's standard changes. A stored favourite stays marked.
 */
class Cache(@JvmField val eventRepository: Any?, @JvmField val kind: Int) {
    private val repository get() = eventRepository as EventRepository
    private val events get() = repository.localSource.dao as EventDaoImpl

    /** Kind 6: the sport's live events (mobile/v1/live/sport/{id}) replace its stored live events; those of the region are returned. */
    suspend fun getLiveEventsBySport(value: GetLiveEventsBySportValue): Result2<List<EventModel>?> {
        val favourites = favouriteIds()
        if (kind == 5) {
            // the favourite live events: what changed since nothing was known, and the ones that ended
            val result = call { repository.remoteSource.api.getLiveFavoriteDelta(favourites, 0L) }
            if (result is Failure) return result
            return Success(applyDelta((result as Success).data?.payload, favourites))
        }
        val result = call { repository.remoteSource.api.getLiveEventsBySport(value.sportId) }
        if (result is Failure) return result
        val list = offerEvents((result as Success).data?.payload).onEach { it.favorite = it.id in favourites }
        events.replaceItemsIfChanged(list, value.sportId)
        return Success(list.filter { value.regionId == null || value.regionId == -1L || it.regionId == value.regionId })
    }

    /** Kind 7: the sport's standard events changed since the last answer are stored, the removed ones deleted. */
    suspend fun fetchStandardDelta(value: FetchStandardDeltaValue): Result2<List<EventModel>?> =
        standardDelta({ value.milliseconds = it }) { repository.remoteSource.api.getStandardSportDelta(value.sportId, value.milliseconds, value.eventIds) }

    /** Kind 8: the same for one league. */
    suspend fun fetchStandardByLeagueDelta(value: FetchStandardByLeagueDeltaValue): Result2<List<EventModel>?> =
        standardDelta({ value.milliseconds = it }) { repository.remoteSource.api.getStandardLeagueDelta(value.leagueId, value.sportId, value.milliseconds, value.eventIds) }

    /** A standard delta answer applied; [setTime] keeps the server's time for the next request. */
    private suspend fun standardDelta(setTime: (Long) -> Unit, request: suspend () -> Response<StandardEventsResponse>): Result2<List<EventModel>?> {
        val result = call(request)
        if (result is Failure) return result
        val payload = (result as Success).data?.payload
        setTime(serverTime(payload))
        return Success(applyDelta(payload, favouriteIds()))
    }

    private suspend fun favouriteIds(): List<Long> = favouriteLiveIds(events)

    /** The stored event's favourite mark switched (on becomes off, anything else on); the favourite live events are read from it. */
    suspend fun execute(value: UpdateFavoriteEventValue) {
        performSuspending(events.db, false, true) { connection ->
            connection.prepare("UPDATE event SET favorite = case favorite when 1 then 0 else 1 end WHERE id = ?").use { statement ->
                statement.bindLong(1, value.eventId)
                statement.step()
            }
        }
    }

    /** Kind 2: the event fetched by id and stored over its row (EventCoroutine 3), as EventCoroutine 0, 1 and 5 do through their holders. */
    suspend fun executeForEvent(eventId: Long): Result2<*> = repository.fetchAndStoreEvent(eventId)

    /**
     * Kinds 10 and 13 (LiveEventsViewModel's tabCache and eventCache, SessionRefresher's TicketRefresher / EventListRefresher):
     * the stored live events reloaded, as the live poll does (EventMapper kind 0).
     */
    suspend fun refresh(): Result2<List<EventModel>?> =
        mapping.EventMapper(eventRepository, null, 0).getLiveEventsBySport(GetLiveEventsBySportValue(-1999L))

    /** Kind 11 (LiveEventsViewModel's betCache, ProfileLoader): the stored events. */
    suspend fun load(): Result2<List<EventModel>> =
        Success(performSuspending(events.db, true, false) { events.query(it, "SELECT * FROM event") })

    /** Stores a delta's events (a row of the same id replaced) and deletes its "removedEventIds". */
    private suspend fun applyDelta(payload: JsonElement?, favourites: List<Long>): List<EventModel> {
        val changed = offerEvents(payload).onEach { it.favorite = it.id in favourites }
        events.insertAll(changed)
        val removed = if (payload != null && payload.isJsonObject) payload.asJsonObject.getAsJsonArray("removedEventIds")?.map { it.asLong }.orEmpty() else emptyList()
        if (removed.isNotEmpty()) performSuspending(events.db, false, true) { connection ->
            connection.prepare("DELETE FROM event WHERE id = ?").use { statement ->
                for (id in removed) { statement.bindLong(1, id); statement.step(); statement.reset() }
            }
        }
        return changed
    }

    /** The server's time of a delta answer ("milliseconds"), the device's time when it sends none. */
    private fun serverTime(payload: JsonElement?): Long =
        if (payload != null && payload.isJsonObject && payload.asJsonObject.has("milliseconds")) payload.asJsonObject.get("milliseconds").asLong
        else System.currentTimeMillis()
}

/** The ids of the stored favourite live events (a fetched event keeps its favourite mark through them). */
@Suppress("UNCHECKED_CAST")
suspend fun favouriteLiveIds(events: EventDaoImpl): List<Long> =
    performSuspending(events.db, true, false) { QueryDispatcher(25).invoke(it) } as List<Long>
