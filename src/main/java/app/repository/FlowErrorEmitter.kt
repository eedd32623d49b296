package app.repository

import validation.errors.ErrorCodes
import result.Failure
import kotlinx.coroutines.flow.FlowCollector

class FlowErrorEmitter(
    private val collector: FlowCollector<Any?>,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** SuspendingLoader kind 2's form: the failure goes to [collector], the reading flow's collector. */
    constructor(collector: FlowCollector<Any?>, completion: Any?, kind: Int) : this(collector)

    @Override
    override suspend operator fun invoke(receiver: FlowCollector<Any?>, cause: Throwable) {
        collector.emit(
            Failure(ErrorCodes.GENERIC),
        )
    }
}
