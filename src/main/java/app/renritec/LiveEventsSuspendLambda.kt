package app.renritec

import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

// Shared body of two coroutine lambdas; [kind] selects which one runs (kind 1, a frame-await
// body, is in LiveEventsSuspendLambdaInternals.kt, left out).
class LiveEventsSuspendLambda(
    val kind: Int,
    val owner: Any,
    val argument: Any,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> (owner as LiveEventsPoller).pollLiveEvents(argument as GetLiveEventsBySportValue)
            else -> throw IllegalStateException("LiveEventsSuspendLambda kind $kind: its frame-await body is in LiveEventsSuspendLambdaInternals.kt (left out)")
        }
    }
}
