package app.renritec

import androidx.compose.runtime.withFrameNanos
import app.channel.DelegateCollector
import app.channel.StateChannel
import app.core.util.FrameAction
import app.core.util.StateHolder
import app.core.util.TaggedDelegate
import app.frame.FrameCallback
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue

// Shared body of two coroutine lambdas; [kind] selects which one runs.
class LiveEventsSuspendLambda(
    val kind: Int,
    val owner: Any,
    val argument: Any,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> (owner as LiveEventsPoller).pollLiveEvents(argument as GetLiveEventsBySportValue)
            else -> {
                // Waits for the next frame before collecting the state flow.
                withFrameNanos(FrameCallback(FrameAction.instance))
                val flow = (owner as StateHolder).stateFlow()
                // With no flow there is nothing to collect and the lambda returns at once.
                if (flow != null) {
                    val collector = DelegateCollector(argument as TaggedDelegate, 2)
                    StateChannel.collectInto(flow as StateChannel, collector)
                }
            }
        }
    }
}
