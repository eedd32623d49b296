/*
 * Stores each emitted value in the shared ref, then throws an AbortFlowException tied to this
 * collector, so the caller can stop upstream collection and read ref.element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AbortingCollector<T>(val ref: Ref.ObjectRef<T?>, val mode: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                ref.element = value
                throw AbortFlowException(this)
            }

            else -> {
                ref.element = value
                throw AbortFlowException(this)
            }
        }
    }
}
