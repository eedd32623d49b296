/*
 * Carries the suspended state of TicketDismissEvent.collect between suspensions: the flow,
 * collector and shared reference live in fields, and each resume stores the result, flags the
 * label and calls collect again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.channel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Resumes TicketDismissEvent.collect and keeps its state across suspensions.
class CollectContinuation(
    @JvmField val owner: TicketDismissEvent,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var flow: TicketDismissEvent? = null
    @JvmField var collector: FlowCollector<Any?>? = null
    @JvmField var previous: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit leaves the step number in the low bits of label while marking this
        // call to collect as a resume.
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
