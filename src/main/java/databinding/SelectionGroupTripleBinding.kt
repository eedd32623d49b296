package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/**
 * A match's market row with three selections (row_game_new_selection_3), in MatchSelectionAdapter's order, under
 * SelectionGroupViewHolderBinder's names: [group3] the limit column, [guidelineRow2] / [guidelineRow1] the first /
 * second column split, [view1]..[view3] the selections (selection_1..3), [viewSeparator1] / [viewSeparator2] the lines
 * between them; header views as in [SelectionGroupSingleBinding].
 */
class SelectionGroupTripleBinding(
    val rootView: ConstraintLayout,
    val group3: Group,
    val guidelineRow2: Guideline,
    val guidelineRow1: Guideline,
    val guideline: Guideline,
    val iv3OddsDown1: ImageView,
    val iv3OddsDown2: ImageView,
    val iv3OddsDown3: ImageView,
    val iv3OddsUp1: ImageView,
    val iv3OddsUp2: ImageView,
    val iv3OddsUp3: ImageView,
    val view1: Group,
    val view2: Group,
    val view3: Group,
    val tvLimitValue1: TextView,
    val tvLimitName1: TextView,
    val tv3Row1: TextView,
    val tv3Row2: TextView,
    val tv3Row3: TextView,
    val tv3Name1: TextView,
    val tv3Name2: TextView,
    val tv3Name3: TextView,
    val tv3Price1: TextView,
    val tv3Price2: TextView,
    val tv3Price3: TextView,
    val viewSeparator1: View,
    val viewSeparator2: View,
    val viewMarketHeaderSection: View,
    val marketHeaderGuideline: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
