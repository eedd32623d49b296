package donation

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Lambda that returns the captured fragment.
 *
 * [target] — the owner object returned by [invoke]
 * [index]  — branch selector; every branch returns [target]
 */
class OwnerLambda(
    val target: MakeDonationFragment,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Every index returns the same captured fragment, so the value of index never changes the
     * result.
     */
    override fun invoke(): Any = when (index) {
        0 -> target
        else -> target
    }
}
