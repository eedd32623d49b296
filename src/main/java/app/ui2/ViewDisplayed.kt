package app.ui2

import android.view.View

/** [ViewUtils.setDisplayed] as the Kotlin callers write it. */
fun View.setDisplayed(visible: Boolean) = ViewUtils.setDisplayed(this, visible)
