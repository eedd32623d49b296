package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.limit.LimitItemView

/** A click of R8's merged listener as the transaction limit rows name it; [kind] picks what it does. */
class ClickListenerImpl(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // 27: a tap on a limit row puts the cursor at the end of its amount and opens the keyboard.
            27 -> {
                val input = (target as LimitItemView).input ?: return
                if (!input.isEnabled) return
                input.requestFocus()
                input.setSelection(input.text.length)
                (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
