package app.jalvedor.ticket

/** A ticket row was tapped: open the game of its submodule (SubmoduleIdMapper id). */
data class LayoutScope(val submoduleId: Int) : StakeAction()

/** The remove action of a ticket row: take the selection with this item id off the ticket. */
data class CollapsibleSelectionAdapter(val itemId: String) : StakeAction()

/** The banker icon of a ticket row: toggle the banker state of the selection with this item id. */
data class ClickAction(val itemId: String) : StakeAction()
