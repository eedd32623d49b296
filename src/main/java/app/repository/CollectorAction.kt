package app.repository

import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import validation.errors.ExceptionError

/**
 * The failure handler of the repository flow bodies (LeagueFetcher, PaymentMethodsFetcher, ...): a failed read reaches
 * [collector] as a Failure and ends the stream. [kind] is the tag its caller gives.
 */
class CollectorAction(val collector: FlowCollector<Any?>, val kind: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(inner: FlowCollector<Any?>, cause: Throwable) {
        collector.emit(Failure(ExceptionError(cause as? Exception ?: RuntimeException(cause))))
    }
}
