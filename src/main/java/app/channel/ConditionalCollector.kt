/*
 * Wraps a downstream collector and either lets values through while a predicate returns true,
 * aborting collection at the first false, or runs a side action on each value before forwarding
 * it. Which behaviour applies is fixed when the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class ConditionalCollector : FlowCollector<Any?> {
    @JvmField
    val mode: Int
    @JvmField
    val downstream: FlowCollector<Any?>
    @JvmField
    val transform: suspend (Any?) -> Any?

    // runs the action on each value, then passes it on
    constructor(downstream: FlowCollector<Any?>, transform: suspend (Any?) -> Any?) {
        mode = 1
        this.downstream = downstream
        this.transform = transform
    }

    // passes values on while the predicate holds, then aborts the flow
    constructor(transform: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) {
        mode = 0
        this.transform = transform
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
      when (mode) {
         0 -> {
            // The transform's result must be a Boolean, or the cast fails.
            if (transform(value) as Boolean) {
               downstream.emit(value)
            } else {
               // The exception carries this collector as its owner, so the code that started
               // collection can tell this abort apart from other cancellations.
               throw AbortFlowException(this)
            }
         }
         else -> {
            transform(value)
            downstream.emit(value)
         }
      }
   }
}
