package translations

import android.content.Context
import sport.ResourceNames

/** The translations under the name the search row, the casino search bar and the match screen call: a key's text (ResourceNames.applyOverride). */
object Translator {
    @JvmStatic
    fun translate(key: String): String = ResourceNames.applyOverride(key)

    /** A string resource's text, as the casino's tab bar names it (ResourceNames.resolveResourceName). */
    @JvmStatic
    fun translate(resId: Int, context: Context): String = ResourceNames.resolveResourceName(resId, context)

    /** The same, as the pause dialog's callback names it (ExclusionCallback). */
    @JvmStatic
    fun resolveResourceName(resId: Int, context: Context): String = ResourceNames.resolveResourceName(resId, context)
}
