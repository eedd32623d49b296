package app.matchdetails

import android.widget.ImageView
import app.luckydraw.LuckyBallHelper
import app.viewbinding.EventPlaceholderBinding
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionLuckySixGroupFirstBallColorUI

/**
 * The lucky six first-ball-colour row (MatchSelectionAdapter view type 13, row_first_ball_color): ball N shows colour N
 * (full when that selection is on the ticket, blank otherwise); a tap adds or removes it as the other market rows do.
 */
class FirstBallColorViewHolder(val adapter: MatchSelectionAdapter, val balls: EventPlaceholderBinding) : BaseMatchViewHolder(balls) {
    override fun bind(previous: MatchDetailsUI?, current: MatchDetailsUI, next: MatchDetailsUI?) {
        if (current !is SelectionLuckySixGroupFirstBallColorUI) return
        listOf(balls.first, balls.second, balls.third, balls.fourth, balls.fifth, balls.sixth, balls.seventh, balls.eighth)
            .forEachIndexed { index, view ->
                val ball = view as ImageView
                val selection = current.selections.getOrNull(index)
                ball.setImageResource(LuckyBallHelper.instance.getBallBackground(index + 1, selection?.inTicket == true))
                ball.setOnClickListener(if (selection != null && selection.clickable && selection.isActive) SelectionClickListener(selection, adapter, 0) else null)
            }
    }
}
