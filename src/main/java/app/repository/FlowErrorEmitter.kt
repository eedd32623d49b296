package app.repository

import validation.errors.ErrorCodes
import result.Failure

private class FlowErrorEmitter(
    private val collector: StringAssembler,
) : suspend (StringAssembler, Throwable) -> Unit {

    @Override
    override suspend operator fun invoke(receiver: StringAssembler, cause: Throwable) {
        collector.emit(
            Failure(ErrorCodes.generic),
        )
    }
}
