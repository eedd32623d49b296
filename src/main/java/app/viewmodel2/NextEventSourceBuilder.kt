/*
 * Turns a next-event lookup for one event id into a LiveData source. caseIndex picks which use
 * case or event API produces the flow and which mapper shapes it. build runs inside a liveData
 * block and passes the mapped flow to emitSource, so that block's LiveData then follows the flow's
 * values.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.EventIdFlowBlock
import app.repository.NextEventValueFlowBlock
import viewmodel.VirtualEventsViewModel as GalveBexViewModel

class NextEventSourceBuilder(private val repository: GalveBexViewModel, private val eventId: Long?, private val caseIndex: Int) {

    suspend fun build(emit: LiveDataScope<Any?>) {
        // Every branch applies !! to eventId, so a null id throws NullPointerException before any
        // flow is built.
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 make the same use-case call and differ only in the mapper wrapped
                // around the resulting flow.
                val events = repository.nextEventUseCase.fetchNextEvent(GetNextEventValue(eventId!!, ""))
                emit.emitSource(FlowMapper(events, 29).asLiveData())
            }
            1 -> {
                val events = repository.nextEventUseCase.fetchNextEvent(GetNextEventValue(eventId!!, ""))
                emit.emitSource(NextEventFlowMapper(events, 1).asLiveData())
            }
            2 -> {
                val value = GetNextEventValue(eventId!!, "")
                // The next event is looked up by its current event id and collected on the IO dispatcher.
                val eventApi = repository.secondNextEventUseCase.eventRepository.eventApi
                // flowOn moves the upstream event API work onto the IO dispatcher, while
                // collection stays where asLiveData collects.
                val events = flow(EventIdFlowBlock(eventApi, value.currentEventId, null, 1)).flowOn(Dispatchers.IO)
                emit.emitSource(NextEventFlowMapper(events, 2).asLiveData())
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here; unlike case 2, this flow gets no
                // flowOn and runs in the collector's context.
                val value = GetNextEventValue(eventId!!, "")
                val eventApi = repository.eventRepositoryHolder.eventRepository.eventApi
                val events = flow(NextEventValueFlowBlock(eventApi, value, null, 6))
                emit.emitSource(NextEventFlowMapper(events, 4).asLiveData())
            }
        }
    }
}
