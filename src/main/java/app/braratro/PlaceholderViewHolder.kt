package app.braratro

import androidx.viewbinding.ViewBinding
import app.league.ui.EventViewHolder
import be.evvaria.meridianbet.core.modelui.EventUI

/** The grey loading card of EventAdapter: it has nothing to bind. */
class PlaceholderViewHolder(binding: ViewBinding) : EventViewHolder(binding) {
    override fun bind(item: EventUI) {}
}
