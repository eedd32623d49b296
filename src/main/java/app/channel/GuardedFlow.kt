package app.channel

import internals.SafeCollector
import kotlin.coroutines.coroutineContext

class GuardedFlow<T>(
    val upstream: FlowValue<T>,
    val block: suspend (FlowCollector<T>, /* cause: */ Throwable?) -> Unit
) : FlowValue<T> {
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
