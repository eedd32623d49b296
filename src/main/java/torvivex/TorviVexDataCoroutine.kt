/*
 * Feeds a LiveData scope with the standard events of one league. The repository call runs once, on
 * the IO dispatcher, inside a flow. That flow is turned into LiveData and attached to the scope
 * through emitSource.
 */
package torvivex

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.viewmodel2.LiveEventsViewModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

suspend fun LiveDataScope<Any?>.observeLiveEvents(
    eventsViewModel: LiveEventsViewModel,
    value: GetStandardEventByLeagueValue,
) {
    val eventRepository = eventsViewModel.favouritesApi.source.eventRepository
    val events = flow {
        emit(eventRepository.getStandardEventsByLeague(value))
    }.flowOn(Dispatchers.IO)
    val flow = events.map { it }.asLiveData()
    this.emitSource(flow)
}
