package extensions

import android.content.Context
import android.view.View

/** Shows [view] as a list that opens: visible, fading in. */
fun expand(context: Context, view: View) {
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()).start()
}
