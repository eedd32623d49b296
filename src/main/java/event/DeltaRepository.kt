package event

import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.viewmodel2.call
import base.CasinoScreens
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.api.dto.response.mapToEventModel
import be.evvaria.meridianbet.core.api.dto.response.search.SearchEventPayload
import cache.favouriteLiveIds
import com.google.gson.Gson
import result.Failure
import result.Result2
import result.Success

/**
 * R8 merged several repositories into this class; the DI builds it over six objects (events, streaming,
 * search history, event fetch, balance, bets; or the account's settings sources; or the ticket's report
 * sources). Over the events ([first], EventRepository) it keeps one shown event current (TicketRefreshWorker, which takes it as
 * the use-case base CasinoScreens, as AppComponentImpl2 hands it over).
 */
class DeltaRepository(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?) :
    CasinoScreens(6) {

    /** The event (mobile/v2/events/{id}) fetched and stored over its row; a stored favourite stays marked. */
    suspend fun fetchEventById(request: GetEventByIdRequest): Result2<*> = (first as EventRepository).fetchAndStoreEvent(request.eventId)
}

/** The event (mobile/v2/events/{id}) fetched and stored over its row; a stored favourite stays marked (also the match screen's load). */
suspend fun EventRepository.fetchAndStoreEvent(eventId: Long): Result2<*> {
    val result = call { remoteSource.api.getSingleEvent(eventId) }
    if (result is Failure) return result
    val payload = (result as Success).data?.payload ?: return Success(null)
    localSource.lastEvent = eventId to payload
    val events = localSource.dao as EventDaoImpl
    val event = Gson().fromJson(payload, SearchEventPayload::class.java).mapToEventModel()
    event.favorite = event.id in favouriteLiveIds(events)
    events.insertAll(listOf(event))
    return Success(event)
}
