/*
 * Feeds a RecyclerView list of EventUI items, choosing one of three row kinds by item type: a
 * sport header, a full event row, or a placeholder row for any other item. getItemViewType maps
 * each item to a view type, onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder hands the item to the holder. Event rows get an EventRowBinder that holds this
 * adapter, and bindSelection and getSelectionColor style each odds button from the row's single
 * market, coloring selections in the ticket differently. ListAdapter diffs new lists with the
 * shared diffCallback, and the companion adds odds-label and sport-background helpers.
 */
package app.braratro

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.jalvedor.ticket.ViewInflater
import co.codemind.meridianbet.com.cy.R
import app.ui2.ViewUtils
import app.viewbinding.RowTopMatchPlaceholderBinding
import app.viewbinding.EventRowViews
import app.viewbinding.ItemSelectionTripleBinding
import app.viewbinding.SelectionPlaceholderBinding
import score.ScoreResult as MarketOdds
import app.league.ui.EventViewHolder
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import sport.ResourceNames
import android.view.LayoutInflater
import app.viewbinding.EventHeaderBinding
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import eventlist.BaseEventViewHolder
import eventlist.EventHeaderViewHolder

/**
 * onItemClick is passed to header holders, while EventRowBinder and SelectionClickListener are
 * given the adapter itself.
 */
class EventAdapter(@JvmField val onItemClick: (app.league.ui.UiEvent) -> Unit, @JvmField val interactive: Boolean) :
    ListAdapter<EventUI, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * A color resource id, not a resolved color: getSelectionColor returns it for selections
     * already in the ticket, and the caller resolves it with getColor.
     */
    @JvmField
    val inTicketColor = be.evvaria.meridianbet.common.R.color.black

    /**
     * These numbers must match the branches in onCreateViewHolder: 0 builds an event row, 5 a
     * header, and any other value falls through to the placeholder layout. So an item that is
     * neither EventRowUI nor EventHeaderUI gets 1 and shows as a placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is EventRowUI -> 0
            is EventHeaderUI -> 5 // a list's header (its sport's positions): the header row below
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The list's header (EventHeaderUI, a sport's live list's first row) is the event lists' sport header: its icon and
        // title over its background (showHeader true; app.events2.EventAdapter's 5, the same holder, passes false and shows only the
        // positions), and its positions, whose taps go to the list's listener.
        if (viewType == 5) return EventHeaderViewHolder(EventHeaderBinding.inflate(LayoutInflater.from(parent.context), parent), onItemClick, HashMap<String, Any>(), true)
        if (viewType == 0) {
            val view = ViewInflater.inflate(parent, R.layout.row_top_match, parent, false)
            // Resolves every child view; on the first missing one its id is reported below
            var id = R.id.cardview
            // return@missing leaves only this lambda, so a failed lookup skips the rest and
            // reaches the throw below, with id still holding the view that was not found. A full
            // pass returns from onCreateViewHolder inside the block.
            run missing@{
                val cardview = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@missing
                // Some lookups, such as constraint_clock, keep no result; they only make inflation
                // fail when the layout lacks that view.
                id = R.id.constraint_clock
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                id = R.id.constraint_layout
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                id = R.id.constraint_selections
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                id = R.id.fake_selection_for_height
                val fakeSelectionForHeight = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                // The binding made from fake_selection_for_height is not kept; only the first to
                // fourth selection bindings are passed on.
                ItemSelectionTripleBinding.bind(fakeSelectionForHeight)
                id = R.id.fifth_group
                val fifthGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@missing
                id = R.id.first_selection
                val firstSelectionView = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                val firstSelection = ItemSelectionTripleBinding.bind(firstSelectionView)
                id = R.id.forth_selection
                val forthSelectionView = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                val forthSelection = ItemSelectionTripleBinding.bind(forthSelectionView)
                id = R.id.group_lock
                val groupLock = ViewBindings.findChildViewById<Group>(view, id) ?: return@missing
                id = R.id.header
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
                id = R.id.image_early_payout
                val imageEarlyPayout = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_background
                val imageViewBackground = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_flag
                val imageViewFlag = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_flag_away
                val imageViewFlagAway = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_flag_home
                val imageViewFlagHome = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_lock
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_matches_clock
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_serve_team_1
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_serve_team_2
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.image_view_tv
                val imageViewTv = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.second_selection
                val secondSelectionView = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                val secondSelection = ItemSelectionTripleBinding.bind(secondSelectionView)
                id = R.id.sixth_group
                val sixthGroup = ViewBindings.findChildViewById<Group>(view, id) ?: return@missing
                id = R.id.text_view_clock_time
                val textViewClockTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_first_team_fifth_score
                val textViewFirstTeamFifthScore = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_first_team_name
                val textViewFirstTeamName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_first_team_result
                val textViewFirstTeamResult = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_ht
                val textViewHt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_match_name
                val textViewMatchName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_more_games
                val textViewMoreGames = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_r
                val textViewR = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_second_team_fifth_score
                val textViewSecondTeamFifthScore = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_second_team_name
                val textViewSecondTeamName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_second_team_result
                val textViewSecondTeamResult = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_time
                val textViewTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.text_view_time_and_date
                val textViewTimeAndDate = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
                id = R.id.third_selection
                val thirdSelectionView = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                val thirdSelection = ItemSelectionTripleBinding.bind(thirdSelectionView)
                id = R.id.view_lock
                val viewLock = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                id = R.id.view_overlay
                val viewOverlay = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                // The inflated root is cast to ConstraintLayout, so row_top_match's root must be
                // one or this throws ClassCastException.
                val layout = view as ConstraintLayout
                // Arguments are positional and must follow EventRowViews's parameter order. Views
                // that were only checked above, such as header and image_view_lock, are left out.
                val binding = EventRowViews(
                    layout, cardview, fifthGroup, firstSelection,
                    forthSelection, groupLock, imageEarlyPayout, imageViewBackground, imageViewFlag,
                    imageViewFlagAway, imageViewFlagHome, imageViewTv, secondSelection, sixthGroup,
                    textViewClockTime, textViewFirstTeamFifthScore, textViewFirstTeamName, textViewFirstTeamResult, textViewHt,
                    textViewMatchName, textViewMoreGames, textViewR, textViewSecondTeamFifthScore, textViewSecondTeamName,
                    textViewSecondTeamResult, textViewTime, textViewTimeAndDate, thirdSelection, viewLock,
                    viewOverlay
                )
                // Besides the views, the holder gets this adapter.
                return EventRowBinder(this, binding)
            }
            // Reached only after a failed lookup. getResourceName turns the id held at that moment
            // into its full resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Placeholder row for view type 1 and any other type. It uses the same lookup-then-throw
        // pattern with a smaller set of views, and the three SelectionPlaceholderBinding results
        // are not kept.
        val view = ViewInflater.inflate(parent, R.layout.row_top_match_placeholder, parent, false)
        var id = R.id.cardview
        run missing@{
            ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@missing
            id = R.id.constraint_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
            id = R.id.first_selection
            val firstSelection = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            SelectionPlaceholderBinding.bind(firstSelection)
            id = R.id.header
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missing
            id = R.id.image_view_flag
            val imageViewFlag = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.second_selection
            val secondSelection = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            SelectionPlaceholderBinding.bind(secondSelection)
            id = R.id.selection_placeholder_1a
            val selectionPlaceholder1a = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.selection_placeholder_1b
            val selectionPlaceholder1b = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.selection_placeholder_2a
            val selectionPlaceholder2a = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.selection_placeholder_2b
            val selectionPlaceholder2b = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.selection_placeholder_3a
            val selectionPlaceholder3a = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.selection_placeholder_3b
            val selectionPlaceholder3b = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.separator2
            val separator2 = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.text_view_first_team_name
            val textViewFirstTeamName = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.text_view_match_name
            val textViewMatchName = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.text_view_second_team_name
            val textViewSecondTeamName = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.text_view_time
            val textViewTime = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            id = R.id.text_view_time_and_date
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            id = R.id.third_selection
            val thirdSelection = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            SelectionPlaceholderBinding.bind(thirdSelection)
            val layout = view as ConstraintLayout
            val binding = RowTopMatchPlaceholderBinding(
                layout, imageViewFlag, selectionPlaceholder1a,
                selectionPlaceholder1b, selectionPlaceholder2a, selectionPlaceholder2b, selectionPlaceholder3a, selectionPlaceholder3b,
                separator2, textViewFirstTeamName, textViewMatchName, textViewSecondTeamName, textViewTime
            )
            // Unlike the event row, the placeholder holder gets neither the adapter nor a click
            // callback.
            return PlaceholderViewHolder(binding)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders also get the position. Every other holder is cast to EventViewHolder, so
        // each non-header holder made in onCreateViewHolder must be one or binding throws
        // ClassCastException.
        if (holder is BaseEventViewHolder) return holder.bind(getItem(position), position)
        (holder as EventViewHolder).bind(getItem(position))
    }

    /**
     * Styles one button of a selection triple from the selection at index in item.singleMarket.
     * overUnder turns the slot into a fixed over/under label; otherwise value decides whether an
     * existing selection is shown. Example: with three selections and value true, index 2 is shown
     * with its name and price, while index 3 is hidden with empty texts and the plain background.
     */
    fun bindSelection(
        viewBinding: ItemSelectionTripleBinding,
        index: Int,
        item: EventRowUI,
        overUnder: Boolean,
        value: Boolean
    ) {
        with(viewBinding) {
            // getOrNull keeps a null market or an index past the end from throwing. The state is
            // then null and the lock stays hidden, because only the exact string BLOCKED shows it.
            val state = item.singleMarket?.selections?.getOrNull(index)?.state
            ViewUtils.setVisible(lock, state == "BLOCKED")
            // Over/under slot: always visible and not clickable. Clearing the listener also drops
            // any listener left on this recycled view by an earlier bind.
            if (overUnder) {
                ViewUtils.setVisible(area, true)
                area.setOnClickListener(null)
                area.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.bg_white_half_transparent_selection)
                // The label is the market's overUnderResource, or OU when that value or the market
                // is null, passed through ResourceNames.applyOverride.
                name.text = ResourceNames.applyOverride(item.singleMarket?.overUnderResource ?: "OU")
                price.text = "<${item.singleMarket?.overUnderHandicapValue}>"
            } else {
                // While the event isn't active the button is disabled, but it can still be visible
                // and still gets its listener.
                area.isEnabled = item.activeEvent()
                // Elvis binds tighter than >, so a null market or selection list counts as size 0.
                // That hides the slot whatever value says.
                ViewUtils.setVisible(area, if (item.singleMarket?.selections?.size ?: 0 > index) value else false)
                val color =
                    if (item.singleMarket?.selections?.size ?: 0 > index) (if (item.singleMarket?.selections?.get(index)?.inTicket == true) be.evvaria.meridianbet.common.R.drawable.bg_featured_selection_in_ticket else be.evvaria.meridianbet.common.R.drawable.bg_featured_selection) else be.evvaria.meridianbet.common.R.drawable.bg_featured_selection
                area.setBackgroundResource(color)
                // A new SelectionClickListener is set on every bind, carrying the item, the index
                // and this adapter, with 0 as its last argument.
                area.setOnClickListener(SelectionClickListener(item, index, this@EventAdapter, 0))
                price.text = if (item.singleMarket?.selections?.size ?: 0 > index) item.singleMarket?.selections?.get(index)?.price else ""
                name.text = if (item.singleMarket?.selections?.size ?: 0 > index) item.singleMarket?.selections?.get(index)?.name else ""
                // Both texts get a color resource id from getSelectionColor, which getColor
                // resolves against the button's context.
                price.setTextColor(area.context.getColor(getSelectionColor(index, item.singleMarket?.selections)))
                name.setTextColor(area.context.getColor(getSelectionColor(index, item.singleMarket?.selections)))
            }
        }
    }

    /**
     * Returns a color resource id. inTicketColor goes to a selection at index that is in the
     * ticket; my_custom_white_color goes to a null or empty list, an index past the end, or a
     * selection not in the ticket. Example: index 1 of two selections, where the second is in the
     * ticket, gives inTicketColor.
     */
    fun getSelectionColor(index: Int, selections: List<SelectionUI>?): Int {
        if (selections.isNullOrEmpty()) {
            return be.evvaria.meridianbet.common.R.color.my_custom_white_color
        } else {
            return if (index < selections.size) {
                if (selections[index].inTicket) {
                    inTicketColor
                } else {
                    be.evvaria.meridianbet.common.R.color.my_custom_white_color
                }
            } else {
                be.evvaria.meridianbet.common.R.color.my_custom_white_color
            }
        }
    }

    companion object {
        /**
         * One callback instance is shared by every EventAdapter. The unchecked cast lets
         * ItemDiffCallback, built with 2, serve as the EventUI item callback that ListAdapter
         * requires.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val diffCallback = ItemDiffCallback(2) as androidx.recyclerview.widget.DiffUtil.ItemCallback<EventUI>

        /**
         * Writes the market at index into a name label and two odds labels, with the name passed
         * through ResourceNames.applyOverride. A missing first or second value shows as 0; for
         * example, values [1.5] give 1.5 and 0. When index is past the end, the labels keep
         * whatever text they already had.
         */
        @JvmStatic
        fun bindOdds(nameTv: TextView, odds1: TextView, odds2: TextView, index: Int, marketList: List<MarketOdds>) {
            if (marketList.size > index && marketList.isNotEmpty()) {
                val value = ResourceNames.applyOverride(marketList[index].name)
                nameTv.text = value
                odds1.text = if (marketList[index].values.isNotEmpty()) marketList[index].values.first() else "0"
                odds2.text = if (marketList[index].values.size > 1) marketList[index].values[1] else "0"
            }
        }

        /** Sports card background per sport */
        @JvmStatic
        fun getSportBackground(sportId: Long): Int {
            // Three sport ids get their own backgrounds; any other id gets the all-sports
            // drawable.
            return when (sportId) {
                58L -> be.evvaria.meridianbet.common.R.drawable.background_featured_matches_football
                56L -> be.evvaria.meridianbet.common.R.drawable.background_featured_matches_tennis
                55L -> be.evvaria.meridianbet.common.R.drawable.background_featured_matches_basketball
                else -> be.evvaria.meridianbet.common.R.drawable.background_featured_matches_all_sports
            }
        }
    }
}
