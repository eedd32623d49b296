package app.matchdetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui2.ViewUtils
import app.viewbinding.ScreenVariantBinding
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI

/**
 * A player market without combination (MatchSelectionAdapter view type 14, row_game_new_selection_player_market,
 * ScreenVariantBinding variant 3): the market's name in the first column, its first selection in the second, bound as
 * the player rows of SelectionGroupViewHolderBinder are (hidden while the game is collapsed).
 */
class SelectionPlayerMarketViewHolder(parentAdapter: MatchSelectionAdapter, val row: ScreenVariantBinding) : BaseSelectionBinder(parentAdapter, row) {
    override fun bind(prevItem: MatchDetailsUI?, item: MatchDetailsUI, header: MatchDetailsUI?) {
        super.bind(prevItem, item, header)
        if (item !is SelectionPlayerMarketGroupUI) return
        (row.value as TextView).let {
            it.text = item.name
            it.setTextColor(itemView.context.getColor(MatchSelectionAdapter.selectionTextDefaultColor))
            it.setBackgroundColor(itemView.context.getColor(MatchSelectionAdapter.trendLowerTabColor))
        }
        ViewUtils.setVisible(row.secondaryWidget, expanded)
        ViewUtils.setVisible(row.recycler, expanded)
        ViewUtils.setVisible(row.icon as ImageView, expanded)
        ViewUtils.setVisible(row.footerView as View, header !is GameHeaderUI && expanded)
        item.selections.firstOrNull()?.let {
            bindSelectionRow(this, listOf(row.label, row.statusView, row.progress, row.card, row.subtitle), it)
        }
    }
}
