/*
 * Builds a horizontal, page-snapping carousel of widgets with a dot indicator. onFinishInflate
 * inflates the layout and creates the binding. It then sets a horizontal LinearLayoutManager, a
 * PagerSnapHelper and a SnapPageScrollListener on the list. submitPages creates the
 * GameWidgetAdapter on demand, submits the items and gives the dot layout one position per item.
 * Item callbacks from the adapter go to listener, which is read at callback time, so it can be set
 * or replaced after pages are submitted.
 */
package be.evvaria.meridianbet.shared.ui.view.match.stream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBindings
import adapter.diff.GameWidgetAdapter
import adapter.diff.SnapPageScrollListener
import app.viewbinding.GameStreamViewPagerBinding
import co.codemind.meridianbet.com.cy.R
import java.lang.ref.WeakReference

class GameStreamViewPagerWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        /**
         * Gives static callers access to the private binding; it throws if read before
         * onFinishInflate.
         */
        @JvmStatic
        fun bindingOf(view: GameStreamViewPagerWidget) = view.binding
    }

    private lateinit var binding: GameStreamViewPagerBinding
    /**
     * Held weakly here; while the adapter is set on the RecyclerView, the RecyclerView's own
     * reference keeps it alive.
     */
    private var adapterRef: WeakReference<GameWidgetAdapter>? = null
    /**
     * Receives whatever item the adapter reports; while it is null, item callbacks are dropped.
     */
    var listener: Function1<Any?, Unit>? = null

    fun submitPages(widgets: List<Any>) {
        // Create the adapter when missing or no longer referenced, then update via submitList
        if (binding.viewPager.adapter == null || adapterRef?.get() == null) {
            adapterRef = WeakReference(GameWidgetAdapter { item -> listener?.invoke(item) })
            // Removing the item animator means submitList updates swap items without change
            // animations.
            binding.viewPager.itemAnimator = null
            binding.viewPager.adapter = adapterRef?.get()
        }
        adapterRef?.get()?.submitList(widgets)
        // The dots get one index per widget, e.g. three widgets give [0, 1, 2].
        binding.dotLayout.submitPositions(widgets.indices.toList())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root =
            LayoutInflater.from(context).inflate(R.layout.widget_game_stream_pager, this, false)
        addView(root)
        // missingId is updated before each lookup, so the exception below names the first absent
        // view: dot_layout is checked first, then viewPager.
        var missingId = R.id.dot_layout
        val dotLayout = ViewBindings.findChildViewById<DotLayout>(root, R.id.dot_layout)
        if (dotLayout != null) {
            missingId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById<RecyclerView>(root, R.id.viewPager)
            if (viewPager != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws.
                binding = GameStreamViewPagerBinding(root as ConstraintLayout, dotLayout, viewPager)

                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.viewPager.layoutManager = layoutManager

                // Snap to a page on scroll
                val snapHelper = PagerSnapHelper()
                // The PagerSnapHelper makes a scroll or fling settle on exactly one item, so each
                // item acts as a page.
                snapHelper.attachToRecyclerView(binding.viewPager)

                // Registered after the snap helper is attached, and given the same helper and
                // layout manager that do the paging.
                binding.viewPager.addOnScrollListener(SnapPageScrollListener(snapHelper, layoutManager, this))
                // Returning here skips the throw; the throw is reached only when one of the two
                // views is absent.
                return
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
    }
}
