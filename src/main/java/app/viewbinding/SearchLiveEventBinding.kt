/*
 * Holds the views of a live event row as constructor arguments, with no inflation or id lookup of
 * its own, so every view must come from whoever builds it. The four selection slots are nested
 * ItemSelectionBinding objects, while the remaining fields are plain views, groups and text views.
 * The values are read-only, so a holder reads them for as long as it keeps the binding.
 */
package app.viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/** The search list's live event row (row_searched_live_event): SearchResultAdapter builds it from the row's views in its order; EventNavHandler reads it. */
class SearchLiveEventBinding(
    val rootView: ConstraintLayout,
    val groupLock: Group,
    val groupResultHt: Group,
    val groupResultR: Group,
    val imageViewFlag: ImageView,
    val imageViewFlagAway: ImageView,
    val imageViewFlagHome: ImageView,
    val imageViewTvIcon: ImageView,
    val selection1: ItemSelectionBinding,
    val selection2: ItemSelectionBinding,
    val selection3: ItemSelectionBinding,
    val selection4: ItemSelectionBinding,
    val textViewGameName: TextView,
    val textViewLabel: TextView,
    val textViewMatchName: TextView,
    val textViewRedCardTeam1: TextView,
    val textViewRedCardTeam2: TextView,
    val textViewResultFinalAway: TextView,
    val textViewResultFinalHome: TextView,
    val textViewResultFinalTitle: TextView,
    val textViewResultHtAway: TextView,
    val textViewResultHtHome: TextView,
    val textViewResultHtTitle: TextView,
    val textViewSelection2HandicapOverUnder: TextView,
    val textViewSelection2Name: TextView,
    val textViewTeam1: TextView,
    val textViewTeam2: TextView,
    val textViewTime2: TextView,
    val viewLock: View,
    val viewOverlay: View,
    val viewOverlaySelectionLive: View,
) : ViewBinding {
    /**
     * Returns the same ConstraintLayout that was passed in first to the constructor.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
