package app.jalvedor.ticket

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.HeaderItemBinding
import be.evvaria.meridianbet.common.R
import ticketstatus.TicketStatusColors

/** A row of TicketGameNameAdapter (HeaderItemBinding variant 11: the game name, the separator, the pick). */
class TicketGameNameViewHolder(@JvmField val adapter: TicketGameNameAdapter, @JvmField val binding: HeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** The colour of a game's name by its status: green paid out, red lost, the secondary text colour otherwise. */
        @JvmStatic
        fun statusColor(status: String): Int = when (status) {
            in TicketStatusColors.greenStatuses -> R.color.ticket_selection_text_green
            in TicketStatusColors.redStatuses -> R.color.ticket_selection_text_red
            else -> R.color.secondary_text_color
        }
    }
}
