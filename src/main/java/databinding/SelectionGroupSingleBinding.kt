package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/**
 * A match's market row with one selection (row_game_new_selection_1): MatchSelectionAdapter builds it from the row's
 * views in its own order, SelectionGroupViewHolderBinder reads them under its names. [group2] is the limit column
 * (group_limit), [group1] the selection (selection_1); [viewMarketHeaderSection] is the row's bottom separator and
 * [marketHeaderGuideline] the limit column's separator (the two views the binder shows while the next row is of the
 * same game: GUESS by that rule).
 */
class SelectionGroupSingleBinding(
    val rootView: ConstraintLayout,
    val group2: Group,
    val guideline: Guideline,
    val iv1OddsDown1: ImageView,
    val iv1OddsUp1: ImageView,
    val group1: Group,
    val tvLimitValue1: TextView,
    val tvLimitName1: TextView,
    val tv1Row1: TextView,
    val tv1Name1: TextView,
    val tv1Price1: TextView,
    val viewMarketHeaderSection: View,
    val marketHeaderGuideline: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
