package app.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/** The stored rows of a Room flow (SuspendingLoader kind 2's events, kind 28) handed on as a Success each time they change. */
class EventFlowTransform(private val rows: Flow<*>, completion: Any?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        rows.collect { collector.emit(Success(it)) }
    }
}
