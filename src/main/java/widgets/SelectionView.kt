package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of options (its child views, in layout order); exactly one is shown as selected.
 */
class SelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Marks the option at [position] selected and every other one unselected. */
    fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
        }
    }
}
