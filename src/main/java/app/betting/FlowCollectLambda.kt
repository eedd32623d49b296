/*
 * Runs as a suspend lambda that takes a FlowCollector, wraps it in a collector picked by
 * caseIndex, and collects the captured flow into that wrapper. invoke builds a fresh copy through
 * create, which stores the collector in target, then drives invokeSuspend. label records whether
 * collect has been started, so a later resume skips straight to returning Unit.
 */
package app.betting

import app.channel.FlowCollector
import app.channel.OddsFlow
import e00.i
import e9.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import app.repository.EmitHost

// Collects the flow into one of several collectors, chosen by caseIndex:
// 0..24 wrap the receiver in OddsFlow (variants 5..29), anything else in EmitHost (variants 0..4).
class FlowCollectLambda(
    val flow: Flow<Any?>,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : i(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    var label: Int = 0

    var target: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FlowCollectLambda(
            flow,
            completion as Continuation<Any?>,
            if (caseIndex in 0..28) caseIndex else 29,
        )
        lambda.target = value
        return lambda
    }

    /**
     * Each call runs on a new instance, so this object's own label and target stay unchanged.
     */
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        (create(collector, continuation) as FlowCollectLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val collector = target as FlowCollector<Any?>
                // For example, caseIndex 3 gives OddsFlow variant 8, and 27 gives EmitHost variant
                // 2.
                val selected = when (caseIndex) {
                    in 0..24 -> OddsFlow(collector, caseIndex + 5)
                    in 25..28 -> EmitHost(collector, caseIndex - 25)
                    else -> EmitHost(collector, 4)
                }
                target = null
                // label is set before collect so that a resume after suspension lands in the empty
                // branch and never collects twice.
                label = 1
                if (flow.collect(selected, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Resumed after the collect call had suspended.
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
