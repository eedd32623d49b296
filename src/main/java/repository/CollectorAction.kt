package repository

import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import validation.errors.ExceptionError
import kotlin.coroutines.Continuation

/** A stored-rows flow's end (kind 10: the casino pages): a failed read reaches [collector] as a Failure; a normal end does nothing. */
class CollectorAction(val collector: FlowCollector<Any?>, val completion: Continuation<*>?, val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(inner: FlowCollector<Any?>, cause: Throwable?) {
        if (cause != null) collector.emit(Failure(ExceptionError(cause as? Exception ?: RuntimeException(cause))))
    }
}
