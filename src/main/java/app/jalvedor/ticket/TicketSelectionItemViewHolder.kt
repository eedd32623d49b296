/*
 * Fills a sports selection row from a TicketItemSelectionUI, looking its text views up on each
 * bind rather than keeping them in fields. The secondary constructor inflates row_ticket_item
 * without attaching it to the parent, as RecyclerView rows require. The remove button is shown
 * only when removable, and its click hands the bound item's id to onItemClick.
 */
package app.jalvedor.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import co.codemind.meridianbet.com.cy.R

/**
 * A sports selection row of a ticket (row_ticket_item): the selection's event, market, name and price. On the bet slip
 * ([removable]) its remove button sends the row's [CollapsibleSelectionAdapter] event (the slip takes the selection off).
 */
class TicketSelectionItemViewHolder(
    private val view: View,
    private val darkTheme: Boolean,
    private val removable: Boolean,
    private val onItemClick: (StakeAction) -> Unit,
) : TicketItemViewHolder(ViewBinding { view }) {

    constructor(parent: ViewGroup, darkTheme: Boolean, removable: Boolean, onItemClick: (StakeAction) -> Unit) :
        this(LayoutInflater.from(parent.context).inflate(R.layout.row_ticket_item, parent, false), darkTheme, removable, onItemClick)

    override fun bind(ticketItemUI: TicketItemUI) {
        // Any other TicketItemUI returns at once, so a recycled row keeps the texts and the
        // listener of the item it showed last.
        val item = ticketItemUI as? TicketItemSelectionUI ?: return
        view.requireViewById<TextView>(R.id.ticket_item_event).text = item.eventName
        view.requireViewById<TextView>(R.id.ticket_item_market).text = item.marketName
        view.requireViewById<TextView>(R.id.ticket_item_selection).text = item.selectionName
        view.requireViewById<TextView>(R.id.ticket_item_price).text = item.price
        val remove = view.requireViewById<View>(R.id.ticket_item_remove)
        remove.visibility = if (removable) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, even while the button is hidden, so a click
        // always sends the id of the item bound last.
        remove.setOnClickListener { onItemClick(CollapsibleSelectionAdapter(item.itemId)) }
    }

    override fun isDarkTheme(): Boolean = darkTheme

    // Each call wraps the same root view in a new ViewBinding.
    override fun getBinding(): ViewBinding = ViewBinding { view }
}
