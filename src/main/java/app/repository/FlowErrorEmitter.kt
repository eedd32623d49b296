package app.repository

import validation.errors.ErrorCodes
import result.Failure
import kotlinx.coroutines.flow.FlowCollector as StringAssembler

class FlowErrorEmitter(
    private val collector: StringAssembler<Any?>,
) : suspend (StringAssembler<Any?>, Throwable) -> Unit {
    /** SuspendingLoader kind 2's form: the failure goes to [collector], the reading flow's collector. */
    constructor(collector: StringAssembler<Any?>, completion: Any?, kind: Int) : this(collector)

    @Override
    override suspend operator fun invoke(receiver: StringAssembler<Any?>, cause: Throwable) {
        collector.emit(
            Failure(ErrorCodes.GENERIC),
        )
    }
}
