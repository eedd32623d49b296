package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import rk.CheckBoxClickListener

/**
 * A check box with a clickable value text, written from rk.CheckBoxClickListener's uses: a tap on the box flips [checked]
 * (kind 0, then [onCheckedChange]); a tap on the text hands [onValueClick] the [clickValue] (kind 1).
 */
class CommonCheckBoxWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField var checked = false
    @JvmField var onCheckedChange: ((Boolean) -> Unit)? = null
    @JvmField var onValueClick: ((String) -> Unit)? = null
    @JvmField var clickValue: String? = null
    private val box = ImageView(context)
    val text = TextView(context)

    init {
        addView(box)
        addView(text)
        box.setOnClickListener(CheckBoxClickListener(this, 0))
        text.setOnClickListener(CheckBoxClickListener(this, 1))
        updateCheckState()
    }

    fun updateCheckState() {
        box.setImageResource(if (checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
    }
}
