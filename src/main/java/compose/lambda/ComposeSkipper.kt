/*
 * A composable body that emits nothing. Given a Composer and changed flags, it either runs an
 * empty block or skips to the end of its group, and it returns Unit.
 */
package compose.lambda

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ComposeSkipper(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE = ComposeSkipper(2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        // The first argument to shouldExecute is true when the low two bits of the flags are not
        // 2. A false result skips the whole group.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) { }
        else composer.skipToGroupEnd()
        return Unit
    }
}
