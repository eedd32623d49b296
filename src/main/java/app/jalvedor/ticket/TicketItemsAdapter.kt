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
 * prices (a placed ticket's list), [simpleTicket] draws the rows in the dark theme; the rows' clicks reach [callback].
 * A sports selection row (TicketItemSelectionUI) can be taken off only where the prices are not highlighted (the bet slip).
 */
class TicketItemsAdapter(
    val background: Boolean,
    val simpleTicket: Boolean,
    val callback: (StakeAction) -> Unit,
) : ListAdapter<TicketItemUI, TicketItemViewHolder>(TicketItemDiff) {

    /**
     * The stream's short ticket's form (ShortTicketWidget): its click takes (view id, action, position, change, value). A row's
     * action reaches it with id 0, as none of the first commit's rows has the short ticket's plus, minus or change buttons.
     */
    constructor(background: Boolean, simpleTicket: Boolean, onClick: (Int, Any?, Any?, Any?, Any?) -> Unit) :
        this(background, simpleTicket, { action: StakeAction -> onClick(0, action, null, null, null) })

    override fun getItemViewType(position: Int): Int = if (getItem(position) is TicketItemSelectionUI) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketItemViewHolder =
        if (viewType == 1) TicketSelectionItemViewHolder(parent, simpleTicket, !background, callback) else TicketVirtualItemViewHolder(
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

    companion object {
        /**
         * A placed ticket's item list as the expanded ticket (TicketExpandedView) names its arguments: [useMargin] highlights
         * the prices, [isEmbedded] draws the dark rows. Its rows offer no remove button (the only action a row sends), so
         * nothing reaches [clickListener] from them.
         */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(useMargin: Boolean, isEmbedded: Boolean, clickListener: (TicketCommand) -> Unit) =
            TicketItemsAdapter(useMargin, isEmbedded) {}
    }
}
