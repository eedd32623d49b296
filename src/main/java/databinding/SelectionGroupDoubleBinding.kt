package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/**
 * A match's market row with two selections (row_game_new_selection_2), in MatchSelectionAdapter's order, under
 * SelectionGroupViewHolderBinder's names: [group2] the limit column, [guidelineRow] the split between the two
 * selections, [group1] / [view] the first / second selection (selection_1 / selection_2: both hide when the group
 * collapses), [viewSeparator1] the line between them; header views as in [SelectionGroupSingleBinding].
 */
class SelectionGroupDoubleBinding(
    val rootView: ConstraintLayout,
    val group2: Group,
    val guidelineRow: Guideline,
    val guideline: Guideline,
    val iv2OddsDown1: ImageView,
    val iv2OddsDown2: ImageView,
    val iv2OddsUp1: ImageView,
    val iv2OddsUp2: ImageView,
    val group1: Group,
    val view: Group,
    val tvLimitValue1: TextView,
    val tvLimitName1: TextView,
    val tv2Row1: TextView,
    val tv2Row2: TextView,
    val tv2Name1: TextView,
    val tv2Name2: TextView,
    val tv2Price1: TextView,
    val tv2Price2: TextView,
    val viewSeparator1: View,
    val viewMarketHeaderSection: View,
    val marketHeaderGuideline: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
