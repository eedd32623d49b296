package be.evvaria.meridianbet.core.modelui

/**
 * A sports selection row of a ticket (beside TicketVirtualItemSelectionUI, the virtual-game row): the selection's event, market,
 * name and price as the row (TicketSelectionItemViewHolder) shows them.
 */
data class TicketItemSelectionUI(
    /** TicketItemModel.id (the selection's id). */
    val itemId: String,
    val eventName: String = "",
    val marketName: String = "",
    val selectionName: String = "",
    /** The price as shown. */
    val price: String = "",
) : TicketItemUI()
