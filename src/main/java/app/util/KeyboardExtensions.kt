package app.util

import android.app.Activity
import android.view.View
import app.ui2.ViewUtils

/** Hides the soft keyboard of this activity's window (the focused view's, else the window's). */
fun Activity.hideKeyboard() {
    ViewUtils.hideKeyboard(this, currentFocus ?: window?.decorView ?: View(this))
}
