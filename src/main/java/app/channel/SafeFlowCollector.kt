/*
 * Runs a transform through a SafeCollector bound to the caller's coroutine context, then continues
 * down a chain of such collectors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SafeFlowCollector(
    val collector: FlowCollector<Any?>,
    val transform: suspend (FlowCollector<Any?>) -> Unit,
) : FlowCollector<Any?> {
    suspend fun invokeSuspend() {
        val safeCollector = SafeCollector(this.collector, currentCoroutineContext())
        try {
            transform.invoke(safeCollector)
        } finally {
            // If the transform throws, this release still runs, the exception propagates, and the
            // chained collector is never run.
            safeCollector.releaseIntercepted()
        }
        // A wrapped collector of the same kind runs its own transform afterwards.
        if (collector is SafeFlowCollector) collector.invokeSuspend()
    }

    /**
     * Direct emits skip the SafeCollector.
     */
    override suspend fun emit(value: Any?): Unit = collector.emit(value)
}
