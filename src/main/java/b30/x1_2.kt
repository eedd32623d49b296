/*
 * Builds a Flow from a block in one of two ways, picked by which constructor was used, and runs
 * the block anew on every collect. A block taking only a collector runs directly, with the
 * collector wrapped in c30.v_2 tied to the collecting coroutine's context. A block that also takes
 * a CoroutineScope runs inside a c30.r_2 coroutine created from the caller's continuation and
 * context.
 */
package b30

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class x1_2 private constructor(
    val mode: Int, val block: Any
) : Flow<Any?> {
    constructor(block: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit) : this(1, block)
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(0, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val safeCollector = c30.v_2(collector, coroutineContext)
                try {
                    (block as suspend (FlowCollector<Any?>) -> Unit)(safeCollector)
                } finally {
                    // Runs even when the block throws or is cancelled, so the wrapper is released
                    // on every exit path.
                    safeCollector.releaseIntercepted()
                }
            }
            // Runs the block inside a scope coroutine bound to the caller's continuation.
            else -> suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                val producer = a30.v_2(
                    block as suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
                    collector,
                    null
                )
                val coroutine = c30.r_2(uCont, uCont.context)
                val result = com.bumptech.glide.e_2.J(coroutine, true, coroutine, producer)
                // A result other than COROUTINE_SUSPENDED means the block finished without
                // suspending, so Unit is returned at once; otherwise the marker makes the caller
                // suspend until uCont is resumed.
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
        }
    }
}
