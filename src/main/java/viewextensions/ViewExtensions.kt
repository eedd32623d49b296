package viewextensions

import android.view.View
import app.ui2.ViewUtils

/** Shows or hides (GONE) a view, as the limit dialogs name it (ViewUtils.setVisible). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
