package sport

import android.content.Context

/** The string resource's (overridden) name, as ResourceNames.resolveResourceName gives it, called on the resource id. */
fun Int.resolveResourceName(context: Context?): String = ResourceNames.resolveResourceName(this, context)
