package app.channel

import internals.AbortFlowException
import kotlin.jvm.internal.o0_2

/**
 * The first emitted value is stored in ref.d, then collection is stopped by throwing.
 */
class AbortingCollector<T>(val ref: o0_2<T?>, val mode: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                ref.d = value
                throw AbortFlowException(this)
            }

            else -> {
                ref.d = value
                throw AbortFlowException(this)
            }
        }
    }
}
