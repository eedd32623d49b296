package app.repository

import kotlinx.coroutines.flow.FlowCollector
import result.Success

/** The downstream of a stored casino read (CasinoFlowCollector): each list of rows, handed on to [collector] as a [Success]. [kind] is the tag its caller gives. */
class FlowCollectorSink(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(Success(value))
    }
}
