package be.evvaria.meridianbet.core.modelui

/**
 * A sports selection row of a ticket (beside TicketVirtualItemSelectionUI, the virtual-game row).
 * Callers only tell the two selection kinds from the ticket's other rows (TicketDetailsWidget counts
 * them); the row that would read its fields is in no file.
 */
data class TicketItemSelectionUI(
    /** TicketItemModel.id. */
    val itemId: String,
) : TicketItemUI()
