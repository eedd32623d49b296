package app.viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * The search list's standard event row (row_searched_standard_event): SearchResultAdapter builds it from the row's views in
 * its own order, EventRowViewHolder reads them under its names (as the standard event row shows them: the lock group and the
 * lock view when no selection can be played, the overlay on an inactive event). [textAntepost] is the row's arrows image (the
 * one view left for the holder's antepost mark: GUESS).
 */
class SearchStandardEventBinding(
    val rootView: ConstraintLayout,
    val groupUnavailable: Group,
    val imageEarlyPayout: ImageView,
    val textAntepost: ImageView,
    val imageRegion: ImageView,
    val imageAwayTeam: ImageView,
    val imageHomeTeam: ImageView,
    val imageStream: ImageView,
    val textTime: TextView,
    val textGroupName: TextView,
    val textRedLabel: TextView,
    val textHeader: TextView,
    val selection1: ItemSelectionBinding,
    val selection2: ItemSelectionBinding,
    val textHandicapValue: TextView,
    val textOverUnder: TextView,
    val selection3: ItemSelectionBinding,
    val selection4: ItemSelectionBinding,
    val textHomeTeam: TextView,
    val textAwayTeam: TextView,
    val viewSelectionsUnavailable: View,
    val viewInactive: View,
    val viewOverlaySelectionLive: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
