/*
 * Finds every view of the match screen once, while the binding is constructed, by calling
 * requireViewById on the root for each id. Property initializers run in declaration order and the
 * first missing id throws, so a finished binding never lacks a view. The companion inflate creates
 * the layout detached, adds it to the parent only on request, then builds the binding from it. The
 * get()-only properties make no lookups: each returns one of the fields or the root, so both of
 * its names always reach the same view object.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.shared.ui.view.widget.betbuilder.BetBuilderDialog
import be.evvaria.meridianbet.shared.ui.view.widget.event.BetBuilderSwitchButton
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of fragment_single_event, the match screen (app.singleevent.ui.SingleEventFragment, which names it
 * FragmentMakeDonationBinding, the donation dialog's class). The fragment and its callback classes (SportGroupObserver,
 * EventDetailAction, DelayedUpdateCoroutine) name the same views differently; the second names are read-only aliases.
 */
class FragmentSingleEventBinding(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * Lookups start here and follow the field order; a layout without web_view_streaming fails at
     * this line before any later view is searched.
     */
    @JvmField val webViewStreaming: WebView = rootView.requireViewById(R.id.web_view_streaming)
    @JvmField val imageViewFade: ImageView = rootView.requireViewById(R.id.image_view_fade)
    @JvmField val textViewNoStream: TextView = rootView.requireViewById(R.id.text_view_no_stream)
    @JvmField val webViewMatchTracker: WebView = rootView.requireViewById(R.id.web_view_match_tracker)
    @JvmField val semaphoreView: NewSemaphoreWidget = rootView.requireViewById(R.id.semaphore_view)
    @JvmField val switchBetBuilder: BetBuilderSwitchButton = rootView.requireViewById(R.id.switch_bet_builder)
    @JvmField val betBuilderSwitchBackground: View = rootView.requireViewById(R.id.bet_builder_switch_background)
    @JvmField val betBuilderSwitchDivider: View = rootView.requireViewById(R.id.bet_builder_switch_divider)
    @JvmField val recyclerViewMatchEvents: RecyclerView = rootView.requireViewById(R.id.recycler_view_match_events)
    @JvmField val recyclerViewRegions: RecyclerView = rootView.requireViewById(R.id.recycler_view_regions)
    @JvmField val groupsContainer: View = rootView.requireViewById(R.id.groups_container)
    @JvmField val rvGameGroups: RecyclerView = rootView.requireViewById(R.id.rv_game_groups)
    @JvmField val rvEventSelections: RecyclerView = rootView.requireViewById(R.id.rv_event_selections)
    @JvmField val txtNoEvent: TextView = rootView.requireViewById(R.id.txt_no_event)
    @JvmField val recyclerViewBraratro: RecyclerView = rootView.requireViewById(R.id.recycler_view_braratro)
    @JvmField val casinoRecycler: RecyclerView = rootView.requireViewById(R.id.recycler_view_casino)
    @JvmField val betBuilder: BetBuilderDialog = rootView.requireViewById(R.id.bet_builder)
    @JvmField val earlyPayoutWidget: EarlyPayoutInfoWidget = rootView.requireViewById(R.id.early_payout_widget)
    @JvmField val layoutMatchDropDown: View = rootView.requireViewById(R.id.layout_match_drop_down)
    @JvmField val imageFullScreenStream: ImageView = rootView.requireViewById(R.id.image_full_screen_stream)
    @JvmField val collapsingToolBar: CollapsingToolbarLayout = rootView.requireViewById(R.id.collapsing_tool_bar)
    @JvmField val streamContainer: ConstraintLayout = rootView.requireViewById(R.id.stream_container)
    @JvmField val overlayLayout: ConstraintLayout = rootView.requireViewById(R.id.overlay_layout)
    @JvmField val layoutProgress: View = rootView.requireViewById(R.id.layout_progress)

    /**
     * container, rootLayout and getRoot all return the constructor's root, so any of them can show
     * or hide the whole screen.
     */
    val container: ConstraintLayout get() = rootView
    val rootLayout: ConstraintLayout get() = rootView
    val semaphore: NewSemaphoreWidget get() = semaphoreView
    val betBuilderSwitch: BetBuilderSwitchButton get() = switchBetBuilder
    val betBuilderDialog: BetBuilderDialog get() = betBuilder
    val earlyPayoutInfo: EarlyPayoutInfoWidget get() = earlyPayoutWidget
    /** The markets (MatchSelectionAdapter). */
    val selectionList: RecyclerView get() = rvEventSelections
    /**
     * Same list as selectionList; setting an adapter through either name replaces the one adapter
     * of rvEventSelections.
     */
    val matchesRecycler: RecyclerView get() = rvEventSelections
    /** The game-group strip (GameGroupsAdapter). */
    val placeholderList: RecyclerView get() = rvGameGroups
    val groupsRecycler: RecyclerView get() = rvGameGroups
    /** The other matches of the event's league (MatchEventsAdapter, which carries the eventId). */
    val groupList: RecyclerView get() = recyclerViewMatchEvents
    val regionsRecycler: RecyclerView get() = recyclerViewRegions
    val braraTroRecycler: RecyclerView get() = recyclerViewBraratro
    /**
     * Changing visibility through loadingOverlay or layoutProgress changes the same view.
     */
    val loadingOverlay: View get() = layoutProgress

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSingleEventBinding {
            // Inflated with attachToRoot false so the inflater returns the layout's own root,
            // which the cast to ConstraintLayout needs; passing true would return parent instead.
            val view = inflater.inflate(R.layout.fragment_single_event, parent, false) as ConstraintLayout
            // Attaching by hand keeps the attach option; with a null parent the flag has no effect
            // and the view stays detached.
            if (attachToParent) parent?.addView(view)
            // Building the binding runs every requireViewById lookup, so this call throws if the
            // inflated layout lacks any required id.
            return FragmentSingleEventBinding(view)
        }
    }
}
