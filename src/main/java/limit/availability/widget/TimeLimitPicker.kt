package limit.availability.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import util.TimeLimit

/**
 * A drop-down of hours (the availability dialog's from / to pickers): the picked hour shows on top; a tap opens the list
 * of hours, a tap on one picks it and closes the list. Disabled, it does not open.
 */
class TimeLimitPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val limits = mutableListOf<TimeLimit>()
    private var selected: TimeLimit? = null
    private var listener: ((TimeLimit) -> Unit)? = null
    private var expandListener: ((Boolean) -> Unit)? = null
    private val selectedView = TextView(context)
    private val options = LinearLayout(context).apply { orientation = VERTICAL; visibility = GONE }

    init {
        orientation = VERTICAL
        addView(selectedView)
        addView(options)
        selectedView.setOnClickListener { if (isEnabled) expand(options.visibility != VISIBLE) }
    }

    fun addLimits(list: List<TimeLimit>) {
        limits.addAll(list)
        list.forEach { limit ->
            options.addView(TextView(context).apply {
                text = limit.name
                setOnClickListener {
                    select(limit)
                    expand(false)
                    listener?.invoke(limit)
                }
            })
        }
    }

    /** Shows the hour with this id as picked (no listener call). */
    fun setSelected(id: String) {
        limits.firstOrNull { it.id == id }?.let(::select)
    }

    fun setListener(listener: (TimeLimit) -> Unit) { this.listener = listener }

    fun setExpandListener(listener: (Boolean) -> Unit) { expandListener = listener }

    private fun select(limit: TimeLimit) {
        selected = limit
        selectedView.text = limit.name
    }

    private fun expand(expanded: Boolean) {
        options.visibility = if (expanded) VISIBLE else GONE
        expandListener?.invoke(expanded)
    }
}
