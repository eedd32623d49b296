/*
 * Holds typed references to the views of one event row, each looked up by id while the object is
 * built. inflate creates the layout and hands its root to the constructor, and the field
 * initialisers then run in declaration order. Each lookup uses requireViewById, which throws on
 * the first missing id, so an instance exists only when all 26 views are present. Nothing is bound
 * or cached beyond these references, so a holder that keeps the binding reuses the same views on
 * every rebind.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of row_standard_event_new, the pre-match event row of the sport lists (app.events2.EventAdapter view type 6,
 * eventlist.EventRowViewHolder). RowStandardEventBinding holds this row merged with a deposit screen whose payment
 * widgets it names; this class is the event row alone, with the same field names.
 */
class RowStandardEventNewBinding(@JvmField val rootView: ConstraintLayout) : ViewBinding {
    /**
     * requireViewById takes its return type from the declared field type, so a view of another
     * class under this id fails with ClassCastException during construction.
     */
    @JvmField val groupLock: Group = rootView.requireViewById(R.id.group_lock)
    @JvmField val imageEarlyPayout: ImageView = rootView.requireViewById(R.id.image_early_payout)
    @JvmField val imageViewFlag: ImageView = rootView.requireViewById(R.id.image_view_flag)
    @JvmField val imageViewFlagAway: ImageView = rootView.requireViewById(R.id.image_view_flag_away)
    @JvmField val imageViewFlagHome: ImageView = rootView.requireViewById(R.id.image_view_flag_home)
    @JvmField val imageViewTvIcon: ImageView = rootView.requireViewById(R.id.image_view_tv_icon)
    @JvmField val textViewDate: TextView = rootView.requireViewById(R.id.text_view_date)
    @JvmField val textViewGameName: TextView = rootView.requireViewById(R.id.text_view_game_name)
    @JvmField val textViewLabel: TextView = rootView.requireViewById(R.id.text_view_label)
    @JvmField val textViewMatchName: TextView = rootView.requireViewById(R.id.text_view_match_name)
    @JvmField val textViewMoreGames: TextView = rootView.requireViewById(R.id.text_view_more_games)
    /**
     * Each of the four selection slots has a pair of views, textViewSelectionN and
     * textViewSelectionNName; slot 2 also has the extra handicap and over/under view declared
     * below.
     */
    @JvmField val textViewSelection1: TextView = rootView.requireViewById(R.id.text_view_selection_1)
    @JvmField val textViewSelection1Name: TextView = rootView.requireViewById(R.id.text_view_selection_1_name)
    @JvmField val textViewSelection2: TextView = rootView.requireViewById(R.id.text_view_selection_2)
    @JvmField val textViewSelection2HandicapOverUnder: TextView = rootView.requireViewById(R.id.text_view_selection_2_handicap_overunder)
    @JvmField val textViewSelection2Name: TextView = rootView.requireViewById(R.id.text_view_selection_2_name)
    @JvmField val textViewSelection3: TextView = rootView.requireViewById(R.id.text_view_selection_3)
    @JvmField val textViewSelection3Name: TextView = rootView.requireViewById(R.id.text_view_selection_3_name)
    @JvmField val textViewSelection4: TextView = rootView.requireViewById(R.id.text_view_selection_4)
    @JvmField val textViewSelection4Name: TextView = rootView.requireViewById(R.id.text_view_selection_4_name)
    @JvmField val textViewTeam1: TextView = rootView.requireViewById(R.id.text_view_team_1)
    @JvmField val textViewTeam2: TextView = rootView.requireViewById(R.id.text_view_team_2)
    /**
     * viewLock and groupLock are separate fields: the Group toggles the visibility of the views it
     * references, while viewLock is a single view of its own.
     */
    @JvmField val viewLock: View = rootView.requireViewById(R.id.view_lock)
    @JvmField val viewOverlay: View = rootView.requireViewById(R.id.view_overlay)
    @JvmField val viewOverlaySelectionLive: View = rootView.requireViewById(R.id.view_overlay_selection_live)
    @JvmField val viewSeparatorBottom: View = rootView.requireViewById(R.id.view_separator_bottom)

    /**
     * Typed as View, so callers that need the ConstraintLayout read the public rootView field
     * instead.
     */
    override fun getRoot(): View = rootView

    /**
     * Unlike the other row bindings, there is no attachToParent flag and no bind(View); a binding
     * can only be built from a fresh inflation or by passing a ConstraintLayout to the
     * constructor.
     */
    companion object {
        /** Inflated without attaching to [parent] (the list adds the row). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): RowStandardEventNewBinding =
            RowStandardEventNewBinding(inflater.inflate(R.layout.row_standard_event_new, parent, false) as ConstraintLayout)
    }
}
