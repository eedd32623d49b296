/*
 * Adapts a two-, three- or four-argument suspend function into a transform that receives all
 * values as an array and emits the function's result.
 */
package app.channel

import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of [function] applied to the leading entries of the combined values. */
class EmitArgsLambda private constructor(
    val kind: Int,
    val function: Any,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    /**
     * Each constructor records the arity as kind: three arguments give 0, four give 1 and two give
     * 2.
     */
    constructor(function: suspend (Any?, Any?, Any?) -> Any?) : this(0, function)

    constructor(function: suspend (Any?, Any?, Any?, Any?) -> Any?) : this(1, function)

    constructor(function: suspend (Any?, Any?) -> Any?) : this(2, function)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(collector: FlowCollector<Any?>, args: Array<Any?>): Unit = when (kind) {
        0 -> {
            collector.emit(
                (function as suspend (Any?, Any?, Any?) -> Any?)
                    .invoke(args[0], args[1], args[2])
            )
            Unit
        }
        1 -> {
            collector.emit(
                (function as suspend (Any?, Any?, Any?, Any?) -> Any?)
                    .invoke(args[0], args[1], args[2], args[3])
            )
            Unit
        }
        else -> {
            collector.emit((function as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))
            Unit
        }
    }
}
