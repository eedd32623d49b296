/*
 * Shows a notification's games in a horizontal snapping carousel, with arrow buttons and edge
 * gradients that follow the theme. bind stores the model, wires the arrows and gradients, sets up
 * the RecyclerView on the first call only, submits the games and re-centres the current position.
 * Centring always goes through posted GamesRunnable work. selectPosition records the index and
 * posts a centre request. centerOnPosition either smooth-scrolls a laid-out item to the middle, or
 * jumps to the item and posts a second pass.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import garrelin.ui.GarreLinGamesAdapter
import adapter.diff.SnapPageScrollListener
import sport.ResourceNames
import viewbinding.FreeSpinGamesNotificationBinding

class WidgetNotificationGarreLinGames @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: FreeSpinGamesNotificationBinding
    val translator: (Int) -> String = { ResourceNames.resolveResourceName(it, context) }
    /**
     * Starts at 1, so the first bind centres the second item; later binds re-centre the last
     * selected index.
     */
    var currentPosition = 1
    var shouldForceDarkTheme: Boolean = false
    /**
     * Only bind writes it, and the adapter's list comes from its garreLinGames.
     */
    var notifications: NotificationsUI? = null
        private set

    companion object {

        // Posted work: 0 centers the given position, 1 centers it again once a jump-scroll has laid it out.
        private class GamesRunnable(
            val self: WidgetNotificationGarreLinGames,
            val index: Int,
            val action: Int
        ) : Runnable {

            override fun run() {
                when (action) {
                    0 -> {
                        centerOnPosition(self, index)
                    }

                    1 -> {
                        // If the item still has no laid-out view, nothing scrolls.
                        val view = self.binding.recyclerView.layoutManager?.findViewByPosition(index) ?: return
                        self.binding.recyclerView.smoothScrollBy(
                            view.left + view.width / 2 - self.binding.recyclerView.width / 2,
                            0
                        )
                    }
                }
            }
        }

        // Arrow clicks: 0 scrolls left, 1 scrolls right.
        private class PagerClickListener(
            val self: WidgetNotificationGarreLinGames,
            val type: Int
        ) : View.OnClickListener {

            override fun onClick(view: View?) {
                when (type) {
                    0 -> {
                        // Scrolls at once by half the list width, for example 540 px left when the
                        // list is 1080 px wide.
                        self.binding.recyclerView.scrollBy(-(self.binding.recyclerView.width / 2), 0)
                    }

                    1 -> {
                        self.binding.recyclerView.scrollBy(self.binding.recyclerView.width / 2, 0)
                    }
                }
            }
        }

        /**
         * Example: width 1000, item left 700 and width 200 give an item centre of 800 and a target
         * of 500, so dx is 300 and the list smooth-scrolls 300 px right.
         */
        private fun centerOnPosition(
            self: WidgetNotificationGarreLinGames,
            position: Int
        ) {
            val layoutManager = self.binding.recyclerView.layoutManager
            val view: View? = layoutManager?.findViewByPosition(position)
            if (view != null) {
                val targetCenter = self.binding.recyclerView.width / 2
                val itemCenter = view.left + view.width / 2
                val dx = itemCenter - targetCenter

                self.binding.recyclerView.smoothScrollBy(dx, 0)
                return
            }

            // An item that isn't laid out has no view to measure, so jump to it first and finish
            // centring in a posted action-1 pass.
            self.binding.recyclerView.scrollToPosition(position)
            self.binding.recyclerView.post(GamesRunnable(self, position, 1))
        }
    }

    fun bind(notifications: NotificationsUI, shouldForceDarkTheme: Boolean = false) {
        this.notifications = notifications
        this.shouldForceDarkTheme = shouldForceDarkTheme
        // Each bind replaces the previous listeners.
        binding.imageViewArrowLeft.setOnClickListener(PagerClickListener(this, 0))
        binding.imageViewArrowRight.setOnClickListener(PagerClickListener(this, 1))

        val isNightMode = ThemeUtil.isNM(binding.root.context)
        binding.viewGarreLinLeftGradient.setBackgroundResource(
            when {
                this.shouldForceDarkTheme -> R.drawable.background_left_semi_transparent_gradient_dark_2
                isNightMode -> R.drawable.background_left_semi_transparent_gradient_dark_2
                else -> R.drawable.background_left_semi_transparent_gradient_light
            }
        )
        binding.viewGarreLinRightGradient.setBackgroundResource(
            when {
                this.shouldForceDarkTheme -> R.drawable.background_right_semi_transparent_gradient_dark_2
                isNightMode -> R.drawable.background_right_semi_transparent_gradient_dark_2
                else -> R.drawable.background_right_semi_transparent_gradient_light
            }
        )

        // The layout manager, snap helper, adapter and scroll listener are set up once only, so
        // repeated binds don't stack scroll listeners. The adapter keeps the force-dark value from
        // that first bind.
        if (binding.recyclerView.adapter == null) {
            val snapHelper = LinearSnapHelper()
            val layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                /*reverseLayout =*/ false
            )
            snapHelper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = GarreLinGamesAdapter(this.shouldForceDarkTheme)
            // Whatever value this listener reports is cast to Int and passed to selectPosition.
            binding.recyclerView.addOnScrollListener(
                SnapPageScrollListener(
                    layoutManager,
                    snapHelper,
                    { selectPosition(it as Int) }
                )
            )
        }
        (binding.recyclerView.adapter as? GarreLinGamesAdapter)?.submitList(this.notifications?.garreLinGames)

        selectPosition(currentPosition)
    }

    /** UiActionHandler kind 23's names: [selectPosition] and [currentPosition]. */
    fun showItem(index: Int) = selectPosition(index)
    /**
     * Reads and writes go straight to currentPosition; unlike selectPosition, writing it doesn't
     * scroll.
     */
    var selectedIndex by ::currentPosition

    fun selectPosition(index: Int) {
        currentPosition = index

        // Deferred through post, so centring runs from the view's queue instead of inside the
        // caller.
        binding.recyclerView.post(GamesRunnable(this, index, 0))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is lateinit, so bind and both posted and click handlers need this to have run
        // first.
        binding = FreeSpinGamesNotificationBinding.bind(
            LayoutInflater.from(context).inflate(
                co.codemind.meridianbet.com.cy.R.layout.widget_free_spin_games_notification,
                this,
                false
            ).apply {
                addView(this)
            }
        )
    }
}
