/*
 * A zero-argument supplier that returns null for every type value. FIRST and SECOND differ only in
 * their stored type.
 */
package compose.lambda

import kotlin.jvm.internal.Lambda

class NullSupplier(arity: Int, @JvmField val type: Int) : Lambda<Any?>(arity), Function0<Any?> {
    companion object {
        @JvmField
        val FIRST = NullSupplier(0, 0)

        @JvmField
        val SECOND = NullSupplier(0, 1)
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> null
            else -> null
        }
    }

}
