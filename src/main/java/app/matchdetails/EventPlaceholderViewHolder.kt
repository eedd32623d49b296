package app.matchdetails

import android.widget.ImageView
import android.widget.TextView
import app.viewbinding.EventPlaceholderBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI

/**
 * A game's header in a match's market list (MatchSelectionAdapter view type 1, the type of every row it has no other
 * layout for): the game's name and its arrow; a tap collapses or expands the game's rows (the adapter's
 * expandedGroupIds holds the collapsed games, as BaseSelectionBinder reads it).
 */
class EventPlaceholderViewHolder(val adapter: MatchSelectionAdapter, val header: EventPlaceholderBinding) : BaseMatchViewHolder(header) {
    override fun bind(previous: MatchDetailsUI?, current: MatchDetailsUI, next: MatchDetailsUI?) {
        if (current !is GameHeaderUI) return
        @Suppress("UNCHECKED_CAST") val collapsed = adapter.expandedGroupIds as MutableSet<Any?>
        (header.first as TextView).text = current.gameName
        (header.second as ImageView).setImageResource(
            if (current.gCollapsedId in collapsed) R.drawable.ic_arrow_grey_down else R.drawable.ic_arrow_grey_up
        )
        itemView.setOnClickListener {
            if (!collapsed.remove(current.gCollapsedId)) collapsed.add(current.gCollapsedId)
            adapter.notifyDataSetChanged()
        }
    }
}
