@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlin.coroutines.coroutineContext

class GuardedFlow<T>(
    val upstream: Flow<T>,
    val block: suspend (FlowCollector<T>, /* cause: */ Throwable?) -> Unit
) : Flow<T> {
    /**
     * After an upstream failure block gets the error as its cause, and after normal completion it
     * gets null.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // the block sees the failure as its cause before the error is rethrown
            invokeAction(ThrowingCollector(e), block, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            block.invoke(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}

// Runs the block with the given cause; a different failure from the block keeps the cause as
// suppressed.
private suspend fun <T> invokeAction(
    collector: FlowCollector<T>,
    block: suspend (FlowCollector<T>, Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        block.invoke(collector, cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
