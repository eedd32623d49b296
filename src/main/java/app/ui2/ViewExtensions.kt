package app.ui2

import android.view.View

/** Shows the view when [visible], else removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
