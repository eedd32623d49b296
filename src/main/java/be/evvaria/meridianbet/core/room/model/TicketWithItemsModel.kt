package be.evvaria.meridianbet.core.room.model

/** A stored ticket with its stored items (Room's relation of ticket and ticket_item, read by j_2 kind 12). */
data class TicketWithItemsModel(val ticket: TicketModel, val items: List<TicketItemWithDrawModel>)

/** One ticket_item row of a stored ticket. */
data class TicketItemWithDrawModel(val item: TicketItemModel)
