/*
 * Debounces an upstream flow with a timeout chosen per value. A producer coroutine feeds values
 * into a channel. A select loop then either waits out the latest value's timeout and emits it, or
 * replaces that value when a newer one arrives first. A normal close flushes the pending value and
 * ends the loop, and an upstream failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceLambda(
   @JvmField val durationSelector: (Any?) -> Long,
   @JvmField val flow: Flow<Any?>,
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

   override suspend fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
      debounce(scope, collector)
   }

   @OptIn(ExperimentalCoroutinesApi::class)
   private suspend fun debounce(scope: CoroutineScope, collector: FlowCollector<Any?>) {
      // upstream values arrive through a rendezvous channel, null boxed as NULL
      val values = scope.produce<Any> {
         flow.collect(FlowEmitter(this, 0))
      }
      // This holds the pending value. Null means nothing is pending, NULL stands for a pending
      // null, and DONE stops the loop.
      var lastValue: Any? = null
      while (true) {
         if (lastValue === DONE) {
            break
         }
         var timeoutMs = 0L
         if (lastValue != null) {
            // The selector is called again on every pass while a value is pending, so it should
            // give the same answer for the same value.
            timeoutMs = durationSelector.invoke(if (lastValue === NULL) null else lastValue)
            if (timeoutMs < 0L) {
               throw IllegalArgumentException("Debounce timeout should not be negative")
            }
            // A zero timeout emits the value at once. With nothing pending, the select below then
            // waits only on the channel.
            if (timeoutMs == 0L) {
               collector.emit(if (lastValue === NULL) null else lastValue)
               lastValue = null
            }
         }
         select<Unit> {
            if (lastValue != null) {
               onTimeout(timeoutMs) {
                  collector.emit(if (lastValue === NULL) null else lastValue)
                  lastValue = null
               }
            }
            values.onReceiveCatching { result ->
               result
                  .onSuccess { lastValue = it }
                  .onFailure {
                     // A non-null cause means the upstream failed. A plain close first flushes any
                     // pending value, so the last value is not lost.
                     if (it != null) {
                        throw it
                     }
                     if (lastValue != null) {
                        collector.emit(if (lastValue === NULL) null else lastValue)
                     }
                     lastValue = DONE
                  }
            }
         }
      }
   }
}
