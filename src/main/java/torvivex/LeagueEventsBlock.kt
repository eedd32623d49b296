package torvivex

import androidx.lifecycle.LiveDataScope
import app.betting.EventRepository
import app.viewmodel2.LiveEventsViewModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import event.events
import helper.EventListHelper
import resource.Resource
import result.Success

/** The league's events block (EventLiveDataMapper kind 2): runs the first commit's [observeLiveEvents] on the scope. */
class TorviVexDataCoroutine(
    val eventsViewModel: LiveEventsViewModel,
    val value: GetStandardEventByLeagueValue,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.observeLiveEvents(eventsViewModel, value)
}

/** The repository that [observeLiveEvents] reads the league from: the wrapped one itself. */
val EventRepository.eventRepository: EventRepository get() = this

/** The league's stored pre-match events (the `event` table, type 1) by start time, as the screens' rows (a Resource of EventUI). */
suspend fun EventRepository.getStandardEventsByLeague(value: GetStandardEventByLeagueValue): Any? =
    Resource(Success(EventListHelper.mapEventsToUI(
        events("SELECT * FROM event WHERE type = 1 AND leagueId = ? ORDER BY startTime", value.leagueId),
        sortByOrder = false, groupByLeague = false, throwableDate = false)))
