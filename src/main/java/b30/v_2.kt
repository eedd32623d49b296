/*
 * Adapts a FlowCollector into a suspend function: type 0 unpacks a30.t_2 results and reports
 * whether reading should continue, while any other type emits the value as is and returns Unit.
 */
package b30

import kotlinx.coroutines.flow.FlowCollector

class v_2(
    val collector: FlowCollector<Any?>,
    val type: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // Forwards received values; answers false once the channel is closed.
                val payload = (value as a30.t_2).a
                // An a30.s_2 payload is skipped without emitting.
                if (payload !is a30.s_2) collector.emit(payload)
                if (payload is a30.r_2) {
                    // When a30.t_2.a yields a throwable for the payload, it is thrown here instead
                    // of returning false.
                    a30.t_2.a(payload)?.let { throw it }
                    return false
                }
                return true
            }
            else -> { collector.emit(value); return Unit }
        }
    }
}
