package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/**
 * A player market with over/under (row_game_new_selection_player_market_with_ou), in MatchSelectionAdapter's order,
 * under SelectionGroupViewHolderBinder's names: [tv1Market] the market's name in the first column, rows 1 and 2 the
 * two selections (over / under) in the next columns, [group3] the limit column, [group1] / [group4] / [group5] the
 * three columns; header views as in [SelectionGroupSingleBinding].
 */
class SelectionGroupPlayerMarketBinding(
    val rootView: ConstraintLayout,
    val group3: Group,
    val guidelineRow2: Guideline,
    val guidelineRow1: Guideline,
    val guideline: Guideline,
    val ivExtendedOddsDownRow1: ImageView,
    val ivExtendedOddsDownRow2: ImageView,
    val ivExtendedOddsUpRow1: ImageView,
    val ivExtendedOddsUpRow2: ImageView,
    val group1: Group,
    val group4: Group,
    val group5: Group,
    val tvLimitValue1: TextView,
    val tvLimitName1: TextView,
    val tvExtendedRow1Row3: TextView,
    val tvExtendedRow2Row3: TextView,
    val tv1Market: TextView,
    val tvExtendedRow1Row1: TextView,
    val tvExtendedRow2Row1: TextView,
    val tvExtendedRow1Row2: TextView,
    val tvExtendedRow2Row2: TextView,
    val viewSeparator1: View,
    val viewSeparator2: View,
    val viewMarketHeaderSection: View,
    val marketHeaderGuideline: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
