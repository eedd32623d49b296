package animation

import android.animation.ValueAnimator
import android.widget.EditText

/**
 * Types a text into a field one character at a time (the saved-account and prefilled log-in
 * credentials), ending with the cursor after the text.
 */
class TextAnimator(private val editText: EditText) {
    fun animateText(text: String) {
        if (text.isEmpty()) {
            editText.setText(text)
            return
        }
        ValueAnimator.ofInt(0, text.length).apply {
            duration = 30L * text.length
            addUpdateListener {
                val end = it.animatedValue as Int
                editText.setText(text.substring(0, end))
                editText.setSelection(end)
            }
        }.start()
    }
}
