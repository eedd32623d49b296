package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success
import kotlin.coroutines.Continuation

/** A flow body over stored rows (kind 8: each list of casino_navigation rows handed on as a Success). */
class FlowMappingBlock(val source: Flow<*>, val completion: Continuation<*>?, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        source.collect { rows -> collector.emit(Success(rows)) }
    }
}
