/*
 * A composable lambda that calls ComposeHelper.layoutContent again with the captured modifier,
 * content and mode. It takes the Composer from its first argument and ignores the second.
 */
package compose.lambda

import kotlin.jvm.internal.Lambda
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import app.missions.ui.Modifier

class RepeatedContent2(@JvmField val modifier: Modifier, @JvmField val params: Function2<Any?, Any?, Any?>, @JvmField val flags: Int, @JvmField val mode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        // The low bit is set before the flags go through updateChangedFlags.
        val changedFlags = ComposeRuntime.updateChangedFlags(flags or 1)
        ComposeHelper.layoutContent(modifier, params, composer, changedFlags, mode)
        return Unit
    }

}
