package app.repository

import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import validation.errors.ErrorCodes

/** A stored read's error (GamesByEventFlow's catch): a generic [Failure] emitted to [collector], the read's own collector. */
class ErrorEmitter(private val collector: FlowCollector<Any>, continuation: Any?, private val kind: Int) :
    suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(receiver: FlowCollector<Any>, cause: Throwable) {
        collector.emit(Failure(ErrorCodes.GENERIC))
    }
}
