package sports.coroutines

import app.betting.EventRepository
import app.dao.EventDaoImpl
import app.viewmodel2.call
import event.events
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.response.offerEvents
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.room.model.EventModel
import helper.EventListHelper
import result.Failure
import result.Result2
import result.Success

/**
 * A league's standard events (EventsViewModel's leagueSportsRepository; built in ViewModelComponentImpl.createLeagueSportsRepository
 * over the app's EventRepository, the leagues' repository and LeagueUseCases).
 */
class LeagueSportsRepository(@JvmField val eventRepository: Any?, @JvmField val leagueRepository: Any?, @JvmField val leagueUseCases: Any?) {

    /** The league's standard events fetched and stored; the answer is the league's stored standard events by start time, as the list's rows. */
    suspend fun fetchStandardsByLeague(request: GetStandardByLeagueRequest): Result2<List<EventUI>> {
        val result = fetchLeagueEvents(eventRepository as EventRepository, request.sportId, request.regionId, request.leagueId)
        if (result is Failure) return result
        return Success(EventListHelper.mapEventsToUI((result as Success).data, sortByOrder = false, groupByLeague = false, throwableDate = false))
    }
}

/**
 * The first page of a league's standard events (mobile/v1/standard/sport/{sportId}/region/{regionId}/league/{leagueId}) stored in
 * the event table; the answer is the league's stored standard events by start time.
 */
suspend fun fetchLeagueEvents(repository: EventRepository, sportId: Long, regionId: Long, leagueId: Long): Result2<List<EventModel>> {
    val result = call { repository.remoteSource.api.getLeagueEvents(sportId, regionId, leagueId, 0) }
    if (result is Failure) return result
    (repository.localSource.dao as EventDaoImpl).insertAll(offerEvents((result as Success).data?.payload))
    return Success(repository.events("SELECT * FROM event WHERE type = 1 AND leagueId = ? ORDER BY startTime", leagueId))
}
