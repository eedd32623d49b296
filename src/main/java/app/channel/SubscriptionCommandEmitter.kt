/*
 * Turns a subscriber count into sharing commands: a positive count starts at once, while zero
 * waits config.timeoutMillis, emits STOP, then suspends for Long.MAX_VALUE, so the replay cache
 * reset is not reached in practice.
 */
package app.channel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SubscriptionCommandEmitter(private val config: SubscriptionConfig) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(config.timeoutMillis)

            collector.emit(SharingCommand.STOP)

            delay(Long.MAX_VALUE)

            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
