package app.sports

import app.betting.EventRepository
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import result.Result2
import sports.coroutines.fetchLeagueEvents

/**
 * The league screen's league with its events (LeagueListViewModel's leaguesRepository; built in
 * ViewModelComponentImpl.createLeagueEventsService / createLeagueEventsService2 over the app's EventRepository, the leagues'
 * repository and the SessionRepository).
 */
class LeagueEventsService(@JvmField val eventRepository: Any?, @JvmField val leagueRepository: Any?, @JvmField val sessionRepository: Any?) {

    /** The league's standard events fetched and stored (the league lists follow the stored events); the answer is the league's stored events. */
    suspend fun fetchLeagueAndEvents(value: GetLeagueAndEventsByLeagueValue): Result2<List<EventModel>> =
        fetchLeagueEvents(eventRepository as EventRepository, value.sportId, value.regionId, value.leagueId)
}
