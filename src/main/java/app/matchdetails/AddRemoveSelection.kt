package app.matchdetails

/**
 * Names a selection, by id alone, to add or remove.
 */
data class AddRemoveSelection(val selectionId: String) : BaseDetailsHolder()
