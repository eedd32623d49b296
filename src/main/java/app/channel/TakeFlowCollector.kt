package app.channel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Skips values until `count` have been seen, then forwards the rest.
class TakeFlowCollector(
    private val consumed: Ref.IntRef,
    private val count: Int,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The ref outlives this call, so the skip count carries across emits; a count of 0
        // forwards every value.
        if (consumed.element >= count) {
            collector.emit(value)
        } else {
            consumed.element++
        }
    }
}
