package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/**
 * The widest market row (row_game_new_selection_4: four selections, or a game over several groups), in
 * MatchSelectionAdapter's order, under SelectionGroupViewHolderBinder's names: [view] the limit column, its title and
 * price at position 1 ([tvLimitName] / [tvLimitValue]) with the extra placements [tvLimitName2] (position 2) and
 * [tvLimitValue2] (position 0); row N's name / price / odds arrows / custom text; [group1]..[group3] the selections;
 * header views as in [SelectionGroupSingleBinding].
 */
class SelectionGroupExtendedBinding(
    val rootView: ConstraintLayout,
    val view: Group,
    val guidelineRow2: Guideline,
    val guidelineRow1: Guideline,
    val guideline: Guideline,
    val ivExtendedOddsDownRow1: ImageView,
    val ivExtendedOddsDownRow2: ImageView,
    val ivExtendedOddsDownRow3: ImageView,
    val ivExtendedOddsUpRow1: ImageView,
    val ivExtendedOddsUpRow2: ImageView,
    val ivExtendedOddsUpRow3: ImageView,
    val group1: Group,
    val group2: Group,
    val group3: Group,
    val tvLimitValue: TextView,
    val tvLimitValue2: TextView,
    val tvLimitName: TextView,
    val tvLimitName2: TextView,
    val tvExtendedRow1Row3: TextView,
    val tvExtendedRow1Divider: TextView,
    val tvExtendedRow2Divider: TextView,
    val tvExtendedRow1Row1: TextView,
    val tvExtendedRow2Row1: TextView,
    val tvExtendedRow3Row1: TextView,
    val tvExtendedRow1Row2: TextView,
    val tvExtendedRow2Row2: TextView,
    val tvExtendedRow3Row2: TextView,
    val viewSeparator1: View,
    val viewSeparator2: View,
    val viewMarketHeaderSection: View,
    val marketHeaderGuideline: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
