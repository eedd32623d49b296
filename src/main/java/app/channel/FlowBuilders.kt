package app.channel

import app.repository.CollectorAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** kotlinx's `flow { }` over a collecting block, as the repository flow bodies (ConfigObserver, GameObserver, ...) build it. */
fun FlowBuilder(block: suspend FlowCollector<Any?>.() -> Unit): Flow<Any?> = flow(block)

/** kotlinx's `catch`: [flow] with its failures handed to [handler]. */
fun FlowPair(flow: Flow<Any?>, handler: suspend FlowCollector<Any?>.(Throwable) -> Unit): Flow<Any?> = flow.catch(handler)

/** The repository flow bodies' last steps: the built flow emitted into the body's collector, and the failure handlers. */
object FlowBuilders {
    @Suppress("UNCHECKED_CAST")
    suspend fun collectPair(collector: FlowCollector<*>, flow: Flow<Any?>) = (collector as FlowCollector<Any?>).emitAll(flow)

    /** A failed read reaches [collector] as a Failure ([CollectorAction]); [kind] is the tag its caller gives. */
    @Suppress("UNCHECKED_CAST")
    fun errorHandler(collector: FlowCollector<*>, kind: Int): suspend FlowCollector<Any?>.(Throwable) -> Unit =
        CollectorAction(collector as FlowCollector<Any?>, kind)

    fun failureHandler(collector: FlowCollector<*>, kind: Int) = errorHandler(collector, kind)
}
