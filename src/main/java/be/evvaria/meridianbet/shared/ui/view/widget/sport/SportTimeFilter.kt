/*
 * Shows a row of hour-range labels and two toggles that switch between time and league filtering,
 * and reports each choice as a string key to one callback. The layout is inflated and bound in
 * onFinishInflate, so the other methods need the view to have finished inflating first. setFilter
 * must run before any toggle tap, because it assigns the lateinit callback and wires the
 * listeners. The hour field decides which label is colored as selected, and time decides which
 * toggle is highlighted; updateTextColors and updateBackgrounds read them on each redraw.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.sport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import sport.ResourceNames
import co.codemind.meridianbet.com.cy.R as CyR
import app.viewbinding.LayoutSportTimeFilterBinding

class SportTimeFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: LayoutSportTimeFilterBinding
    val translator = ResourceNames.translator(context)
    private lateinit var onFilterSelected: ((String) -> Unit)
    private var hour: String = "ALL"
    var time = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(CyR.layout.layout_sport_time_filter, this, false).also {
            addView(it)
            binding = LayoutSportTimeFilterBinding.bind(it)
        }
    }

    fun getHour(): String = hour

    fun setHour(hour: String) {
        this.hour = hour
        updateTextColors()
    }

    fun setFilter(filterHour: String?, filterTime: Boolean?, callBack: ((String) -> Unit)) {
        // A null hour falls back to "ALL", while a null filterTime keeps the current time value
        // instead of resetting it.
        hour = filterHour ?: "ALL"
        if (filterTime != null) {
            time = filterTime
        }
        onFilterSelected = callBack

        binding.textView1Hour.text = translator(R.string.filter_1_hour)
        binding.textView3Hours.text = translator(R.string.filter_3_hours)
        binding.textView24Hours.text = translator(R.string.filter_24_hours)
        binding.textView72Hours.text = translator(R.string.filter_72_hours)
        binding.textViewAll.text = translator(R.string.filter_all)


        // These listeners only report a key; hour and the label colors change only when setHour or
        // setFilter is called again.
        binding.textView1Hour.setOnClickListener { onFilterSelected("ONE_HOUR") }
        binding.textView3Hours.setOnClickListener { onFilterSelected("THREE_HOURS") }
        binding.textView24Hours.setOnClickListener { onFilterSelected("ONE_DAY") }
        binding.textView72Hours.setOnClickListener { onFilterSelected("THREE_DAYS") }
        binding.textViewAll.setOnClickListener { onFilterSelected("ALL") }

        binding.viewLeague.setOnClickListenerLeague()
        binding.viewTime.setOnClickListenerLeague()

        updateTextColors()
        updateBackgrounds()
    }

    fun updateTextColors() {
        context?.let {
            val defaultColor = it.getColor(R.color.sport_filter_text_color)
            val selectedColor = it.getColor(R.color.time_filter_selected)

            binding.textView1Hour.applyTextColor(defaultColor, selectedColor)
            binding.textView3Hours.applyTextColor(defaultColor, selectedColor)
            binding.textView24Hours.applyTextColor(defaultColor, selectedColor)
            binding.textView72Hours.applyTextColor(defaultColor, selectedColor)
            binding.textViewAll.applyTextColor(defaultColor, selectedColor)
        }
    }

    fun TextView.applyTextColor(defaultColor: Int, selectedColor: Int) {
        // A label counts as selected when its tag's string form equals hour, so a label tagged
        // "ONE_DAY" takes the selected color when hour is "ONE_DAY".
        val isSelected = this.tag.toString() == hour
        setTextColor(if (isSelected) selectedColor else defaultColor)
    }

    fun updateBackgrounds() {
        with(binding) {
            val backgroundFilterSelected =
                root.context.getDrawable(R.drawable.bg_selected_filter)
            val backgroundFilterNotSelected =
                root.context.getDrawable(R.drawable.bg_not_selected_filter)
            val imageNotSelected = root.context.getColor(R.color.not_selected_image_filter)
            val imageSelected = root.context.getColor(R.color.selected_image_filter)

            // When time is true, viewTime and its icon are highlighted; when it is false,
            // viewLeague is highlighted instead, so exactly one of the two shows as selected.
            viewTime.background =
                if (time) backgroundFilterSelected else backgroundFilterNotSelected
            viewLeague.background = if (time) backgroundFilterNotSelected else backgroundFilterSelected
            imageViewFilterTime.setColorFilter(if (time) imageSelected else imageNotSelected)
            imageViewFilterLeague.setColorFilter(if (time) imageNotSelected else imageSelected)
        }
    }

    // Switches between time and league filtering depending on which view was clicked.
    private fun View.setOnClickListenerLeague() {
        setOnClickListener {
            // Tapping viewTime sets time to true and tapping viewLeague sets it to false; the
            // callback is then sent again with the unchanged hour, so the listener can reload in
            // the new mode.
            time = this == binding.viewTime
            updateBackgrounds()
            onFilterSelected(hour)
        }
    }

    fun setFiltersEnabled(enable: Boolean) {
        if (enable) {
            // With true, the callback fires three times: this league click sends the current hour,
            // the next click sends "ALL", and setFiltersClickable sends "ALL" again; time ends
            // false.
            binding.viewLeague.performClick()
            binding.textViewAll.performClick()
        }
        // With true, viewTime is disabled and its icon tinted white; with false, it is enabled
        // again and tinted gray.
        binding.viewTime.isEnabled = !enable
        binding.imageViewFilterTime.setColorFilter(
            binding.root.context.getColor(
                if (enable) R.color.my_custom_white_color
                else R.color.gray_757575
            )
        )
        setFiltersClickable(enable)
    }

    fun setFiltersClickable(enable: Boolean) {
        if (enable) binding.textViewAll.performClick()
        // Passing true makes every hour label non-clickable after selecting ALL; passing false
        // makes them clickable again. performClick still runs their listeners either way.
        binding.textView1Hour.isClickable = !enable
        binding.textView1Hour.isClickable = !enable
        binding.textView3Hours.isClickable = !enable
        binding.textView24Hours.isClickable = !enable
        binding.textView72Hours.isClickable = !enable
        binding.textViewAll.isClickable = !enable
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
