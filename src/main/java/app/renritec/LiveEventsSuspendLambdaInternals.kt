package app.renritec

import androidx.compose.runtime.withFrameNanos
import app.channel.DelegateCollector
import app.channel.StateChannel
import app.core.util.FrameAction
import app.core.util.StateHolder
import app.core.util.TaggedDelegate
import app.frame.FrameCallback

// LiveEventsSuspendLambda's kind 1, which R8 merged beside the live poll: by its shape a Compose lambda (await a frame on
// Compose's frame clock, then collect a state flow into a delegate), over shrunk names that no file holds; nothing in the
// first commit constructs it. Left out of the build.
internal suspend fun LiveEventsSuspendLambda.invokeFrameCollect() {
                // Waits for the next frame before collecting the state flow.
                withFrameNanos(FrameCallback(FrameAction.instance))
                val flow = (owner as StateHolder).stateFlow()
                // With no flow there is nothing to collect and the lambda returns at once.
                if (flow != null) {
                    val collector = DelegateCollector(argument as TaggedDelegate, 2)
                    StateChannel.collectInto(flow as StateChannel, collector)
                }
}
