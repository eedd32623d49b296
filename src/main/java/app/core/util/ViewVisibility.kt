package app.core.util

import android.view.View

/** Shows the view when [visible], else removes it from the layout (GONE). */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hides the view but keeps its space (INVISIBLE) when [invisible], else shows it. */
fun View.invisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Shows the view only if [condition] holds (GONE otherwise). */
fun View.showIf(condition: Boolean) = visible(condition)
