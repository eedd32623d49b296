/*
 * Runs a two-state suspend lambda that wraps its receiver in one of two downstream types and
 * collects flow into it. create builds a fresh copy for each call and stores the receiver in
 * value. invokeSuspend reads that receiver in state 0, picks the downstream from variant, and
 * starts collection; a resume after suspension lands in state 1.
 */
package app.repository

import b00.c0_2
import app.channel.k_2
import com.bumptech.glide.c_2
import d00.a_2
import e00.i
import e9.l_2
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda that collects [flow] into a downstream collector chosen by [variant].
 */
class CollectLambda(
    @JvmField val flow: l_2<Any?>,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : i(2, continuation), Function2<k_2<Any?>, Continuation<Any?>, Any?> {

    @JvmField var value: Any? = null
    @JvmField var label: Int = 0

    /**
     * For example, variant -3 or 40 becomes 29, which invokeSuspend later maps to
     * EmitSourceHost(inner, 4).
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Variants outside 0..28 all map to 29
        val cont = CollectLambda(flow, completion as Continuation<Any?>, if (variant in 0..28) variant else 29)
        cont.value = value
        return cont as Continuation<Unit>
    }

    override fun invoke(p1: k_2<Any?>, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as CollectLambda).invokeSuspend(c0_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                c_2.H(result)
                // This is the receiver that create stored.
                val inner = value as k_2<Any?>?
                // Variants 0..24 use EmitHost(5..29); the rest use EmitSourceHost(0..4)
                val downstream = when (variant) {
                    in 0..24 -> EmitHost(inner, variant + 5)
                    in 25..28 -> EmitSourceHost(inner, variant - 25)
                    else -> EmitSourceHost(inner, 4)
                }
                // Cleared before collecting, so the suspended lambda holds no reference to the
                // receiver.
                value = null
                // Set before collect, so a resumption after suspension enters state 1 instead of
                // collecting again.
                label = 1
                if (flow.collect(downstream as k_2<Any?>, this) === suspended) return suspended
            }
            // Reached only when collect suspended; the lambda then finishes with c0_2.a.
            1 -> c_2.H(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return c0_2.a
    }
}
