package sports.coroutines

import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.viewmodel2.call
import event.events
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.modelui.EventUI
import helper.EventListHelper
import result.Failure
import result.Result2
import result.Success

/**
 * A region's standard events (PaymentViewModel's betUseCase; built in ViewModelComponentImpl.createRegionSportsRepository over the
 * app's EventRepository).
 */
class RegionSportsRepository(@JvmField val eventRepository: Any?) {

    /**
     * One page of the region's standard events ([GetStandardByRegionRequest.periodId]; by time) is fetched and stored in the
     * event table; the answer is every stored standard event of the region by start time, as the list's rows, so the pages
     * fetched so far follow each other. [leagueId] (not -1) keeps only that league's.
     */
    suspend fun fetchStandardsByRegion(request: GetStandardByRegionRequest, leagueId: Long = -1L): Result2<List<EventUI>> {
        val repository = eventRepository as EventRepository
        val result = call {
            repository.remoteSource.api.getRegionEvents(request.sportId, request.regionId, request.periodId.toInt(), "time",
                if (request.filter == "ALL") "" else request.filter)
        }
        if (result is Failure) return result
        (repository.localSource.dao as EventDaoImpl).insertAll(offerEvents((result as Success).data?.payload))
        val stored = repository.events("SELECT * FROM event WHERE type = 1 AND sportId = ? AND regionId = ? ORDER BY startTime", request.sportId, request.regionId)
            .filter { leagueId == -1L || it.leagueId == leagueId }
        return Success(EventListHelper.mapEventsToUI(stored, sortByOrder = false, groupByLeague = false, throwableDate = false))
    }
}
