package extensions

import android.view.View

/** Hides the view (GONE) when [gone], else shows it. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
