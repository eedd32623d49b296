package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text has a thin dark outline (a shadow around every glyph), so a ball's number
 * stays readable on any ball colour.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        setShadowLayer(2f * resources.displayMetrics.density, 0f, 0f, Color.BLACK)
    }
}
