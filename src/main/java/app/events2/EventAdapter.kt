/*
 * Turns a flat list of EventUI items into rows of many layouts in one RecyclerView. The items
 * range from regions and leagues to headers, events and placeholder rows. getItemViewType maps
 * each item's runtime class, and for EventRowUI also its uuid and type, to an integer code.
 * onCreateViewHolder turns that same code into a layout and a holder, so the two methods must
 * agree on every code. Every holder gets the onRegionSelected callback, and only the game header
 * also gets onEventClicked. onBindViewHolder then hands each item to its holder's bind without
 * further branching.
 */
package app.events2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.LeagueEventUI
import be.evvaria.meridianbet.core.modelui.LeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.OutrightGameHeaderUI
import be.evvaria.meridianbet.core.modelui.RegionEmptyRow
import be.evvaria.meridianbet.core.modelui.RegionFavouritesHeaderUI
import be.evvaria.meridianbet.core.modelui.RegionFavouritesLoggedOutOrEmptyUI
import be.evvaria.meridianbet.core.modelui.RegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import be.evvaria.meridianbet.core.modelui.RegionTopLeagueItemUI
import be.evvaria.meridianbet.core.modelui.RegionTopLeaguesHeaderUI
import app.jalvedor.ticket.ViewInflater
import co.codemind.meridianbet.com.cy.R
import diff.DiffItemCallback
import eventlist.BaseEventViewHolder
import eventlist.EventHeaderViewHolder
import eventlist.EventRowAdapter
import eventlist.EventRowViewHolder
import eventlist.FavouritesHeaderViewHolder
import eventlist.GameHeaderViewHolder
import eventlist.GenericEventHolder
import eventlist.LeagueEventViewHolder
import eventlist.LeagueHeaderViewHolder
import eventlist.LeagueItemHolder
import eventlist.LeagueOutrightItemHolder
import eventlist.NewRegionViewHolder
import eventlist.RegionFavouritesEmptyHolder
import eventlist.RegionItemHolder
import eventlist.RegionLeagueViewHolder
import eventlist.RegionTopLeaguesHeaderHolder
import eventlist.RegionTopLeagueItemHolder
import app.league.ui.InitThreeLevelEvent
import app.viewbinding.EventHeaderBinding
import app.viewbinding.EventRowAltBinding
import app.viewbinding.FakeFirstItemBinding
import app.viewbinding.FallbackRowBinding
import viewbinding.GameHeaderRowBinding
import viewbinding.LeagueEventRowBinding
import app.viewbinding.LeagueOutrightItemBinding
import app.viewbinding.LeagueRowBinding
import app.viewbinding.PaymentProviderRowBinding
import app.viewbinding.RowStandardEventNewBinding as RowStandardEventBinding
import app.viewbinding.ActionButtonWidget as TextRowBinding
import app.viewbinding.LeagueRowBinding as TopLeagueRowBinding
import app.league.ui.UiEvent

/**
 * ListAdapter keeps the current list and diffs each submitted list through DIFF_CALLBACK, so
 * callers should pass new lists through submitList or submitRegionList rather than mutate the old
 * one. onRegionSelected is required and is handed to every holder created below. onEventClicked is
 * nullable and only reaches GameHeaderViewHolder.
 */
class EventAdapter(
    val onRegionSelected: (UiEvent) -> Any?,
    val onEventClicked: ((UiEvent) -> Any?)?
) : ListAdapter<EventUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // When requested, reports the region at the top of the new list before submitting it.
    fun submitRegionList(list: List<EventUI>, selectFirstRegion: Boolean) {
        // Although the loop visits every item, the index == 0 test means only the first element
        // can trigger the callback, and only when it is a RegionItemUI. An empty list, or one that
        // starts with any other item, fires nothing. The callback runs before submitList, so its
        // handler sees the old list still displayed.
        if (selectFirstRegion) {
            list.forEachIndexed { index, item ->
                if (item is RegionItemUI && index == 0) {
                    // The region id is widened with toLong before it is wrapped in
                    // InitThreeLevelEvent. For example, a first item whose id is 42 sends
                    // InitThreeLevelEvent(42L).
                    onRegionSelected.invoke(InitThreeLevelEvent(item.id.toLong()))
                }
            }
        }
        // ListAdapter diffs the new list against the current one using DIFF_CALLBACK, then
        // dispatches the row changes.
        submitList(list)
    }

    /**
     * Returns an integer code for the item at position. onCreateViewHolder must have a branch for
     * the same code. Kotlin's when takes the first branch that matches, so if an item's class fits
     * more than one of these checks, the earlier branch decides its code.
     */
    override fun getItemViewType(position: Int): Int {
        // The outer when handles a few item classes directly, and its else branch returns from a
        // second when for the rest. Any class not named in either when falls through to code 1,
        // the same code LeagueItemUI gets.
        return when (getItem(position)) {
            is RegionItemUI -> 2
            is LeagueItemUI -> 1
            is LeagueOutrightItemUI -> 9
            is EventHeaderUI -> 5
            is EventRowUI -> {
                // The uuid test comes before the type test, so an EventRowUI whose uuid is "-111"
                // gets code 8 whatever its type. Code 8 produces a FakeFirstItemBinding row
                // instead of a normal event row.
                if ((getItem(position) as EventUI).uuid == "-111") {
                    8
                } else {
                    // For other event rows, type 2 selects code 7, which creates an
                    // EventRowAdapter holder. Every other type selects code 6, which creates an
                    // EventRowViewHolder. For example, type 0 gives 6 and type 2 gives 7.
                    when ((getItem(position) as EventRowUI).type) {
                        2 -> 7
                        else -> 6
                    }
                }
            }

            is NewRegionItemUI -> 13
            else -> {
                // This inner when returns straight out of getItemViewType, so its result skips the
                // outer expression. Its own else sends any unrecognised item class to code 1.
                return when (getItem(position)) {
                    is RegionEmptyRow -> 12
                    is RegionLeagueItemUI -> 14
                    is RegionTopLeagueItemUI -> 11
                    is RegionTopLeaguesHeaderUI -> 10
                    is RegionFavouritesHeaderUI -> 15
                    is RegionFavouritesLoggedOutOrEmptyUI -> 16
                    is OutrightGameHeaderUI -> 17
                    is LeagueEventUI -> 18
                    is LeagueHeaderUI -> 19
                    else -> 1
                }
            }
        }
    }

    /**
     * Binding does no type dispatch of its own. The holder built for this position's view type is
     * trusted to accept the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if onCreateViewHolder ever returns a holder that is
        // not a BaseEventViewHolder. Any new branch added below has to keep that contract.
        val eventHolder = holder as BaseEventViewHolder
        val item = getItem(position)
        // A null item is skipped, which leaves the holder showing whatever it was last bound to.
        if (item != null) {
            eventHolder.bind(item, position)
        }
    }

    /**
     * Builds the row for a code from getItemViewType. Most branches inflate a layout and then look
     * up each required child with ViewBindings.findChildViewById. A missing child throws here,
     * when the holder is created, instead of failing later during bind. Each branch also casts the
     * root to ConstraintLayout, which throws ClassCastException if the layout's root is a
     * different view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // onAction is the same onRegionSelected callback for every branch. Clicks from all row
        // kinds therefore flow back through one handler.
        val onAction = onRegionSelected
        return when (viewType) {
            13 -> {
                // Codes 13, 10, 15 and 19 all use PaymentProviderRowBinding with different
                // holders. Codes 13, 10 and 15 inflate it through its generated inflate method,
                // while code 19 builds it by hand from row_league_header.
                val binding = PaymentProviderRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                NewRegionViewHolder(binding, onAction)
            }

            11 -> {
                // Each findChildViewById result is either kept for the binding or, where it is
                // discarded, only checks that the child is present. Here the circle_progress and
                // image_button_league_show_hide lookups are discarded, so they act purely as
                // presence checks.
                val view = ViewInflater.inflate(parent, R.layout.row_region_top_league_item, parent, false)
                val buttonSetFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.button_set_favorite)
                    ?: throw missingView(view, R.id.button_set_favorite)
                ViewBindings.findChildViewById<ProgressBar>(view, R.id.circle_progress)
                    ?: throw missingView(view, R.id.circle_progress)
                ViewBindings.findChildViewById<ImageView>(view, R.id.image_button_league_show_hide)
                    ?: throw missingView(view, R.id.image_button_league_show_hide)
                val imageViewFlag = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_flag)
                    ?: throw missingView(view, R.id.image_view_flag)
                val textViewCount = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_count)
                    ?: throw missingView(view, R.id.text_view_count)
                val textViewLeagueName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_league_name)
                    ?: throw missingView(view, R.id.text_view_league_name)
                // TopLeagueRowBinding is an import alias of LeagueRowBinding. This branch calls a
                // constructor with a different parameter list from the one used for codes 14 and
                // 1: it takes a flag image and no progress bar or show/hide button.
                val binding = TopLeagueRowBinding(
                    view as ConstraintLayout, buttonSetFavorite, imageViewFlag, textViewCount, textViewLeagueName, 2
                )
                RegionTopLeagueItemHolder(binding, onAction)
            }

            10 -> {
                val binding = PaymentProviderRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                RegionTopLeaguesHeaderHolder(binding, onAction)
            }

            14 -> {
                // Codes 14 and 1 build LeagueRowBinding from the same five child ids. They differ
                // only in layout, last constructor argument and holder. Code 14 uses
                // row_region_league with RegionLeagueViewHolder, and code 1 uses row_league with
                // LeagueItemHolder.
                val view = ViewInflater.inflate(parent, R.layout.row_region_league, parent, false)
                val buttonSetFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.button_set_favorite)
                    ?: throw missingView(view, R.id.button_set_favorite)
                val circleProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.circle_progress)
                    ?: throw missingView(view, R.id.circle_progress)
                val imageButtonShowHide = ViewBindings.findChildViewById<ImageView>(view, R.id.image_button_league_show_hide)
                    ?: throw missingView(view, R.id.image_button_league_show_hide)
                val textViewCount = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_count)
                    ?: throw missingView(view, R.id.text_view_count)
                val textViewLeagueName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_league_name)
                    ?: throw missingView(view, R.id.text_view_league_name)
                val binding = LeagueRowBinding(
                    view as ConstraintLayout, buttonSetFavorite, circleProgress, imageButtonShowHide,
                    textViewCount, textViewLeagueName, 1
                )
                RegionLeagueViewHolder(binding, onAction)
            }

            1 -> {
                // Code 1 is also the code getItemViewType returns for any unrecognised item class.
                // Such items are therefore handed to LeagueItemHolder.
                val view = ViewInflater.inflate(parent, R.layout.row_league, parent, false)
                val buttonSetFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.button_set_favorite)
                    ?: throw missingView(view, R.id.button_set_favorite)
                val circleProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.circle_progress)
                    ?: throw missingView(view, R.id.circle_progress)
                val imageButtonShowHide = ViewBindings.findChildViewById<ImageView>(view, R.id.image_button_league_show_hide)
                    ?: throw missingView(view, R.id.image_button_league_show_hide)
                val textViewCount = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_count)
                    ?: throw missingView(view, R.id.text_view_count)
                val textViewLeagueName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_league_name)
                    ?: throw missingView(view, R.id.text_view_league_name)
                val binding = LeagueRowBinding(
                    view as ConstraintLayout, buttonSetFavorite, circleProgress, imageButtonShowHide,
                    textViewCount, textViewLeagueName, 0
                )
                LeagueItemHolder(binding, onAction)
            }

            // For outright leagues the show/hide button is looked up by
            // image_button_region_show_hide, not the league id used by the other league rows.
            9 -> {
                val view = ViewInflater.inflate(parent, R.layout.row_outright_league_new, parent, false)
                val buttonSetFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.button_set_favorite)
                    ?: throw missingView(view, R.id.button_set_favorite)
                val imageButtonShowHide = ViewBindings.findChildViewById<ImageView>(view, R.id.image_button_region_show_hide)
                    ?: throw missingView(view, R.id.image_button_region_show_hide)
                val imageViewFlag = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_flag)
                    ?: throw missingView(view, R.id.image_view_flag)
                val textViewLeagueName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_league_name)
                    ?: throw missingView(view, R.id.text_view_league_name)
                val binding = LeagueOutrightItemBinding(
                    view as ConstraintLayout, buttonSetFavorite, imageButtonShowHide, imageViewFlag, textViewLeagueName
                )
                LeagueOutrightItemHolder(binding, onAction)
            }

            16 -> {
                // TextRowBinding is an import alias of ActionButtonWidget. Here it wraps the
                // layout's root and its single text view.
                val view = ViewInflater.inflate(parent, R.layout.row_favourites_logged_out_or_empty, parent, false)
                val textViewText = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_text)
                    ?: throw missingView(view, R.id.text_view_text)
                val binding = TextRowBinding(view as ConstraintLayout, textViewText, 3)
                RegionFavouritesEmptyHolder(binding, onAction)
            }

            15 -> {
                val binding = PaymentProviderRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                FavouritesHeaderViewHolder(binding, onAction)
            }

            12 -> {
                // Unlike the other branches, this one checks the inflated view itself for null. It
                // throws with the message "rootView" before the ConstraintLayout cast.
                val view = ViewInflater.inflate(parent, R.layout.row_region_empty_view, parent, false)
                    ?: throw NullPointerException("rootView")
                // Codes 12 and 8 both create GenericEventHolder over a FakeFirstItemBinding. Code
                // 12 builds it from row_region_empty_view with holder argument 1. Code 8 uses the
                // binding's inflate method with holder argument 0.
                val binding = FakeFirstItemBinding(view as ConstraintLayout, 5)
                GenericEventHolder(binding, 1)
            }

            2 -> {
                // Code 2, for RegionItemUI, and the final else branch create identical
                // RegionItemHolder rows.
                val binding = FallbackRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                RegionItemHolder(binding, onAction)
            }

            5 -> {
                val binding = EventHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                // Each header holder gets its own new empty HashMap, so no map state is shared
                // between header rows.
                EventHeaderViewHolder(binding, onAction, HashMap<String, Any>(), false)
            }

            8 -> {
                val binding = FakeFirstItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                GenericEventHolder(binding, 0)
            }

            19 -> {
                // Only the favourite button, flag and league name are passed on. No other children
                // are required in row_league_header.
                val view = ViewInflater.inflate(parent, R.layout.row_league_header, parent, false)
                val buttonSetFavorite = ViewBindings.findChildViewById<ImageView>(view, R.id.button_set_favorite)
                    ?: throw missingView(view, R.id.button_set_favorite)
                val imageViewFlag = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_flag)
                    ?: throw missingView(view, R.id.image_view_flag)
                val textViewLeagueName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_league_name)
                    ?: throw missingView(view, R.id.text_view_league_name)
                val binding = PaymentProviderRowBinding(
                    view as ConstraintLayout, buttonSetFavorite, imageViewFlag, textViewLeagueName, 5
                )
                LeagueHeaderViewHolder(binding, onAction)
            }

            18 -> {
                // The event row checks the most children of any branch. Several lookups
                // (group_result_ht, guideline, both team flags and image_view_not_available) are
                // discarded and only make creation throw when those children are missing.
                val view = ViewInflater.inflate(parent, R.layout.row_league_event, parent, false)
                val groupLock = ViewBindings.findChildViewById<Group>(view, R.id.group_lock)
                    ?: throw missingView(view, R.id.group_lock)
                ViewBindings.findChildViewById<Group>(view, R.id.group_result_ht)
                    ?: throw missingView(view, R.id.group_result_ht)
                ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                    ?: throw missingView(view, R.id.guideline)
                val imageEarlyPayout = ViewBindings.findChildViewById<ImageView>(view, R.id.image_early_payout)
                    ?: throw missingView(view, R.id.image_early_payout)
                ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_flag_away)
                    ?: throw missingView(view, R.id.image_view_flag_away)
                ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_flag_home)
                    ?: throw missingView(view, R.id.image_view_flag_home)
                ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_not_available)
                    ?: throw missingView(view, R.id.image_view_not_available)
                val imageViewTvIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_tv_icon)
                    ?: throw missingView(view, R.id.image_view_tv_icon)
                val textViewDate = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_date)
                    ?: throw missingView(view, R.id.text_view_date)
                val textViewGameName = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_game_name)
                    ?: throw missingView(view, R.id.text_view_game_name)
                val textViewMoreGames = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_more_games)
                    ?: throw missingView(view, R.id.text_view_more_games)
                val textViewSelection1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_1)
                    ?: throw missingView(view, R.id.text_view_selection_1)
                val textViewSelection1Name = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_1_name)
                    ?: throw missingView(view, R.id.text_view_selection_1_name)
                val textViewSelection2 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_2)
                    ?: throw missingView(view, R.id.text_view_selection_2)
                val textViewSelection2HandicapOverUnder = ViewBindings.findChildViewById<TextView>(
                    view, R.id.text_view_selection_2_handicap_overunder
                ) ?: throw missingView(view, R.id.text_view_selection_2_handicap_overunder)
                val textViewSelection2Name = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_2_name)
                    ?: throw missingView(view, R.id.text_view_selection_2_name)
                val textViewSelection3 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_3)
                    ?: throw missingView(view, R.id.text_view_selection_3)
                val textViewSelection3Name = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_3_name)
                    ?: throw missingView(view, R.id.text_view_selection_3_name)
                val textViewSelection4 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_4)
                    ?: throw missingView(view, R.id.text_view_selection_4)
                val textViewSelection4Name = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_selection_4_name)
                    ?: throw missingView(view, R.id.text_view_selection_4_name)
                val textViewTeam1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_team_1)
                    ?: throw missingView(view, R.id.text_view_team_1)
                val textViewTeam2 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_team_2)
                    ?: throw missingView(view, R.id.text_view_team_2)
                val viewLock = ViewBindings.findChildViewById<View>(view, R.id.view_lock)
                    ?: throw missingView(view, R.id.view_lock)
                val viewOverlay = ViewBindings.findChildViewById<View>(view, R.id.view_overlay)
                    ?: throw missingView(view, R.id.view_overlay)
                val viewOverlaySelectionLive = ViewBindings.findChildViewById<View>(view, R.id.view_overlay_selection_live)
                    ?: throw missingView(view, R.id.view_overlay_selection_live)
                val viewSeparatorBottom = ViewBindings.findChildViewById<View>(view, R.id.view_separator_bottom)
                    ?: throw missingView(view, R.id.view_separator_bottom)
                // The argument order must match LeagueEventRowBinding's constructor exactly. Many
                // neighbouring parameters share the TextView type, so a swapped pair would still
                // compile but bind the wrong views.
                val binding = LeagueEventRowBinding(
                    view as ConstraintLayout, groupLock, imageEarlyPayout, imageViewTvIcon, textViewDate,
                    textViewGameName, textViewMoreGames, textViewSelection1, textViewSelection1Name,
                    textViewSelection2, textViewSelection2HandicapOverUnder, textViewSelection2Name,
                    textViewSelection3, textViewSelection3Name, textViewSelection4, textViewSelection4Name,
                    textViewTeam1, textViewTeam2, viewLock, viewOverlay, viewOverlaySelectionLive,
                    viewSeparatorBottom
                )
                LeagueEventViewHolder(binding, onAction)
            }

            17 -> {
                // The game header layout holds a nested RecyclerView, recycler_view_selections.
                // That view is passed into GameHeaderRowBinding along with the texts and
                // separators.
                val view = ViewInflater.inflate(parent, R.layout.row_game_header_new, parent, false)
                ViewBindings.findChildViewById<Group>(view, R.id.group_early_payout_desc)
                    ?: throw missingView(view, R.id.group_early_payout_desc)
                ViewBindings.findChildViewById<Group>(view, R.id.group_header)
                    ?: throw missingView(view, R.id.group_header)
                val imageExpanded = ViewBindings.findChildViewById<ImageView>(view, R.id.image_expanded)
                    ?: throw missingView(view, R.id.image_expanded)
                // The root is cast once here and reused, while the remaining lookups still run
                // against the uncast view.
                val layout = view as ConstraintLayout
                val recyclerViewSelections = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_selections)
                    ?: throw missingView(view, R.id.recycler_view_selections)
                val txtGameName = ViewBindings.findChildViewById<TextView>(view, R.id.txt_game_name)
                    ?: throw missingView(view, R.id.txt_game_name)
                val txtGameNameDesc = ViewBindings.findChildViewById<TextView>(view, R.id.txt_game_name_desc)
                    ?: throw missingView(view, R.id.txt_game_name_desc)
                val viewEarlyDescSeparator = ViewBindings.findChildViewById<View>(view, R.id.view_early_desc_separator)
                    ?: throw missingView(view, R.id.view_early_desc_separator)
                val viewTop = ViewBindings.findChildViewById<View>(view, R.id.view_top)
                    ?: throw missingView(view, R.id.view_top)
                val binding = GameHeaderRowBinding(
                    layout, imageExpanded, recyclerViewSelections, txtGameName, txtGameNameDesc,
                    viewEarlyDescSeparator, viewTop, 9
                )
                // This is the only holder that receives onEventClicked as well as onAction.
                // Because onEventClicked is nullable, the holder can be handed null.
                GameHeaderViewHolder(binding, onAction, onEventClicked)
            }
            6 -> {
                // RowStandardEventBinding is an import alias of RowStandardEventNewBinding. Code 6
                // is the standard event row, used for every EventRowUI type except 2.
                val binding = RowStandardEventBinding.inflate(LayoutInflater.from(parent.context), parent)
                EventRowViewHolder(binding, onAction, false)
            }
            7 -> {
                // Code 7, for EventRowUI type 2, uses the EventRowAltBinding layout with
                // EventRowAdapter as its holder.
                val binding = EventRowAltBinding.inflate(LayoutInflater.from(parent.context), parent)
                EventRowAdapter(binding, onAction, false)
            }
            else -> {
                // Any code without its own branch gets a RegionItemHolder over FallbackRowBinding.
                // This matches what code 2 builds.
                val binding = FallbackRowBinding.inflate(LayoutInflater.from(parent.context), parent)
                RegionItemHolder(binding, onAction)
            }
        }
    }

    // Error raised when an inflated row lacks one of its required child views.
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {
        // A single callback instance in the companion object is shared by every EventAdapter and
        // passed to the ListAdapter constructor. It decides how submitted lists are diffed.
        val DIFF_CALLBACK: DiffItemCallback<EventUI> = DiffItemCallback(17)
    }
}
