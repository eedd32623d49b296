package app.viewmodel2

import app.betting.NextEventRepository
import app.events.EventRepositoryHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import result.Result2
import result.Success

/** NextEventSourceBuilder's next events as a screen's state ([kind] 1, 2, 4: its branches): an answer as its Resource, a stored event as a Success. */
class NextEventFlowMapper(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(if (it is Result2<*>) Resource(it) else Resource(Success(it))) }
    }
}

/** The races' event repository (the holder's NextEventRepository) and its server side, as NextEventSourceBuilder names them. */
val EventRepositoryHolder.eventRepository: NextEventRepository get() = repository
val NextEventRepository.eventApi get() = service
