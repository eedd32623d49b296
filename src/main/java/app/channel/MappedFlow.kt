/*
 * A SharedFlow over source that reuses source's replay cache. Collection wraps each collector with
 * transform in SafeFlowCollector, and, like source's collect, it never returns normally.
 */
package app.channel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class MappedFlow(@JvmField val source: SharedFlow<Any?>, @JvmField val transform: suspend FlowCollector<Any?>.() -> Unit) : SharedFlow<Any?> {
    override val replayCache: List<Any?>
      get() = source.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
      val safeCollector = SafeFlowCollector(collector, transform)
      source.collect(safeCollector)
   }
}
