/*
 * Builds a row of equal-width segmented tab buttons from a list of titles, and reports the index
 * of a tapped tab through one stored callback. setTabs removes the previous buttons and builds new
 * ones, keeping the buttons list in step with the child views it adds. setSelected only moves the
 * group's highlighted position.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import be.evvaria.meridianbet.common.R
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import app.ui2.ViewUtils

class SportTabFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : SegmentedButtonGroup(context, attrs, 0) {
    val buttons: ArrayList<SegmentedButton> = arrayListOf()
    private var onTabSelected: ((Int) -> Unit)? = null
    var selectedButtonId: Int? = null

    fun setTabs(tabs: List<String>, isInPlay: Boolean?, onTabSelected: ((Int) -> Unit)?) {
        // The callback is kept on the instance rather than captured by each button, so every
        // button's listener calls whatever callback the latest setTabs call supplied.
        this.onTabSelected = onTabSelected
        // A new list of tabs replaces the buttons of the previous one.
        buttons.forEach { removeView(it) }
        buttons.clear()

        // Moves the group back to the first position without animation, before any of the new
        // buttons exist.
        setPosition(INITIAL_INDEX, false)
        tabs.forEachIndexed { index, title ->
            val wrapper = ContextThemeWrapper(context, R.style.SegmentedItemText_RedSport)
            val button = SegmentedButton(wrapper, null, 0)
            button.setSelectedTextColor(
                context.getColor(
                    if (isInPlay == true) {
                        R.color.sport_tabs_selected_color
                    } else {
                        R.color.segmented_color_selected_text
                    }
                )
            )
            button.setTextColor(context.getColor(R.color.segmented_color_text))
            // Zero width with weight 1 splits the row evenly, so four tabs each take a quarter of
            // it; the height is fixed at 35dp.
            button.layoutParams = LinearLayout.LayoutParams(0, ViewUtils.dpToPx(context, 35f), 1f)
            button.id = View.generateViewId()
            button.setPadding(0, 0, 0, 0)
            button.setText(title.uppercase())
            button.setOnClickListener {
                this@SportTabFilter.onTabSelected?.invoke(index)
            }
            buttons.add(button)
            addView(button)
        }
    }

    fun setSelected(index: Int) {
        setPosition(index, false)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
