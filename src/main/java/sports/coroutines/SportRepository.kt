package sports.coroutines

import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.SportPageRequest
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.modelui.EventUI
import helper.EventListHelper
import result.Failure
import result.Result2
import result.Success

/**
 * A part of the app's dependency graph that is built from its inputs and handed on; it keeps what it is given (the
 * members its other users call, in files still excluded, are not written yet). Built in ViewModelComponentImpl.createSportRepository.
 */
class SportRepository(@JvmField val eventRepository: Any?) {
    /**
     * The first page of a sport's matches of the request's offer type (SportFetchJob: GET mobile/v1/standard/sport/{sportId}
     * with its type), stored like the other offer lists and grouped by league.
     */
    suspend fun getSport(request: SportPageRequest): Result2<List<EventUI>> {
        val events = eventRepository as EventRepository
        val result = call { events.remoteSource.api.getStandardSportEvents(request.sportId, 0, "league", "", request.sportType) }
        if (result is Failure) return result
        val fetched = offerEvents((result as Success).data?.payload).also { (events.localSource.dao as EventDaoImpl).insertAll(it) }
        return Success(EventListHelper.mapEventsToUI(fetched, sortByOrder = false, groupByLeague = true, throwableDate = false))
    }
}
