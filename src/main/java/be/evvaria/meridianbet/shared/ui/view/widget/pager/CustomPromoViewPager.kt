/*
 * Wraps a ViewPager2 that shows promotion items through a MissionCategoryView adapter and can
 * advance its pages on a timer. setItems fills the pager and, on its first call, posts
 * autoScrollRunnable on a handler after autoScrollDelayMillis. showNextPage moves one page forward
 * and reposts the same runnable while autoScrollEnabled is true, and detaching from the window
 * removes the pending post.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.pager

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import autoscroll.AutoScrollRunnable
import co.codemind.meridianbet.com.cy.R
import kotlin.jvm.functions.Function1
import missions.MissionCategoryView
import viewbinding.WidgetPromoBinding

class CustomPromoViewPager(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    private lateinit var binding: WidgetPromoBinding
    /**
     * Bound to the constructing thread's looper; every delayed pager step is posted here so that
     * all of them can be removed together on detach.
     */
    private val handler = Handler()
    var casinoPromoListener: Function1<*, *>? = null

    var autoScrollEnabled: Boolean = false
    var autoScrollDelayMillis: Long = 7000L
    private val autoScrollRunnable: Runnable = AutoScrollRunnable(this, 17)

    fun setPromoItems(promotionList: List<*>, missionCategoryView: MissionCategoryView) {
        // The adapter passed in is installed only when the pager has none; later calls just
        // replace the items of the existing MissionCategoryView and notify it. If the current
        // adapter is of another type, nothing is updated.
        if (binding.viewPagerPromo.adapter == null) {
            binding.viewPagerPromo.adapter = missionCategoryView
        }
        (binding.viewPagerPromo.adapter as? MissionCategoryView)?.let {
            it.items = promotionList
            it.notifyDataSetChanged()
        }
    }

    /**
     * The home's promotions (HomeFragment): the pager's own pages adapter, a tap handed to [casinoPromoListener]; the
     * first list starts the auto scroll (every [autoScrollDelayMillis]).
     */
    @Suppress("UNCHECKED_CAST")
    fun setItems(promotionList: List<*>) {
        setPromoItems(promotionList, (binding.viewPagerPromo.adapter as? MissionCategoryView)
            ?: MissionCategoryView { (casinoPromoListener as? (Any?) -> Any?)?.invoke(it) })
        if (!autoScrollEnabled) {
            autoScrollEnabled = true
            handler.postDelayed(autoScrollRunnable, autoScrollDelayMillis)
        }
    }

    /** The next promotion (after the last the first again), and the next step after the delay while auto scrolling. */
    fun showNextPage() {
        val count = binding.viewPagerPromo.adapter?.itemCount ?: 0
        // Wraps around with the modulo: with 3 items, page 2 goes to page 0. With 0 or 1 items the
        // page is left alone, but the next step is still posted.
        if (count > 1) binding.viewPagerPromo.currentItem = (binding.viewPagerPromo.currentItem + 1) % count
        if (autoScrollEnabled) handler.postDelayed(autoScrollRunnable, autoScrollDelayMillis)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_promo, this, false)
        addView(rootView)
        val viewPagerPromo = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.view_pager_promo)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.view_pager_promo)
            )
        binding = WidgetPromoBinding(rootView as ConstraintLayout, viewPagerPromo)
    }

    fun setCasinoPromoClickListener(casinoPromoEvent: Function1<*, *>) {
        casinoPromoListener = casinoPromoEvent
    }
}
