package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/** The body of a stored read's flow (GamesByEventFlow): each list of rows that [rows] gives, emitted as a [Success]. */
class QueryResultEmitter(private val rows: Flow<Any?>, continuation: Any?, private val kind: Int) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        rows.collect { collector.emit(Success(it)) }
    }
}
