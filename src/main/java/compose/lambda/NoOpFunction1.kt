/*
 * A one-argument lambda that ignores its argument and returns Unit for every type. The two shared
 * instances differ only in their stored type.
 */
package compose.lambda

import kotlin.jvm.internal.Lambda

class NoOpFunction1(arity: Int, @JvmField val type: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val GRAPHICS_NO_OP = NoOpFunction1(1, 0)

        @JvmField
        val PLACEMENT_NO_OP = NoOpFunction1(1, 1)
    }

    override fun invoke(arg0: Any?): Any? {
        return when (type) {
            0 -> Unit
            else -> Unit
        }
    }

}
