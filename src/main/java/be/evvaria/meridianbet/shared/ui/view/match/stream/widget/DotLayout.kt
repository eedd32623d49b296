/*
 * Inflates a dot-indicator layout into itself and shows the dots through a RecyclerView driven by
 * a StreamDotAdapter. onFinishInflate must run before the other methods, because they read the
 * lateinit binding. Callers submit the list of positions, then mark one of them as selected.
 */
package be.evvaria.meridianbet.shared.ui.view.match.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adapter.diff.StreamDotAdapter
import app.viewbinding.DotLayoutBinding
import co.codemind.meridianbet.com.cy.R

class DotLayout : ConstraintLayout {
    /**
     * Assigned only in onFinishInflate; calling either public method before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DotLayoutBinding
    /**
     * Creates the adapter if none is set, then passes the list on. The list holds page indices,
     * e.g. [0, 1, 2] for three pages.
     */
    fun submitPositions(positions: List<Int>) {
        if (binding.recyclerViewDots.adapter == null) binding.recyclerViewDots.adapter =
            StreamDotAdapter()
        (binding.recyclerViewDots.adapter as StreamDotAdapter).submitList(positions)
    }

    /**
     * Relies on the adapter that onFinishInflate installs. notifyDataSetChanged rebinds every dot,
     * so the old and the new selection both redraw.
     */
    fun setSelectedPosition(position: Int) {
        (binding.recyclerViewDots.adapter as StreamDotAdapter).selectedPosition = position
        (binding.recyclerViewDots.adapter as StreamDotAdapter).notifyDataSetChanged()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false and then added explicitly, so the layout's own root
        // sits nested inside this view.
        val root =
            LayoutInflater.from(context).inflate(R.layout.widget_dot_layout, this, false)
        addView(root)
        val recyclerViewDots =
            ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view_dots)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.recycler_view_dots)
                )
        // The layout's root must be a ConstraintLayout, or this cast throws.
        binding = DotLayoutBinding(root as ConstraintLayout, recyclerViewDots)
        if (binding.recyclerViewDots.adapter == null) binding.recyclerViewDots.adapter =
            StreamDotAdapter()
    }

    /**
     * The only constructor is the two-argument one used by XML inflation, with defStyleAttr 0.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0)
}
