package app.jalvedor.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.viewbinding.RowTicketVirtualItemBinding
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI

/**
 * The item list of a ticket (bet slip, My Bets, shared ticket). [background] highlights the
 * prices, [simpleTicket] draws the rows in the dark theme; the rows' clicks reach [callback].
 * Only virtual-game rows carry fields to show; a sports selection row stays as inflated.
 */
class TicketItemsAdapter(
    val background: Boolean,
    val simpleTicket: Boolean,
    val callback: (StakeAction) -> Unit,
) : ListAdapter<TicketItemUI, TicketItemViewHolder>(TicketItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketItemViewHolder =
        TicketVirtualItemViewHolder(
            background,
            simpleTicket,
            RowTicketVirtualItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callback
        )

    override fun onBindViewHolder(holder: TicketItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object TicketItemDiff : DiffUtil.ItemCallback<TicketItemUI>() {
        override fun areItemsTheSame(oldItem: TicketItemUI, newItem: TicketItemUI): Boolean =
            oldItem.javaClass == newItem.javaClass && itemId(oldItem) == itemId(newItem)

        override fun areContentsTheSame(oldItem: TicketItemUI, newItem: TicketItemUI): Boolean = oldItem == newItem

        private fun itemId(item: TicketItemUI): String? = when (item) {
            is TicketVirtualItemSelectionUI -> item.itemId
            is TicketItemSelectionUI -> item.itemId
            else -> null
        }
    }
}
