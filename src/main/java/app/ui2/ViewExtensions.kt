package app.ui2

import android.view.View

/** Shows the view when [visible], else removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Keeps the handicap / over-under line [value] on its view (ViewUtils.setHandicap), as the standard event row does. */
fun android.widget.TextView.applyHandicapValue(value: Double) = ViewUtils.setHandicap(this, value)
