package app.repository

import validation.errors.ErrorCodes
import result.Failure
import kotlinx.coroutines.flow.FlowCollector as StringAssembler

private class FlowErrorEmitter(
    private val collector: StringAssembler<Any?>,
) : suspend (StringAssembler<Any?>, Throwable) -> Unit {

    @Override
    override suspend operator fun invoke(receiver: StringAssembler<Any?>, cause: Throwable) {
        collector.emit(
            Failure(ErrorCodes.GENERIC),
        )
    }
}
