package app.matchdetails

/**
 * Names a selection, by id alone, to add or remove (the first commit's Java holders read [selectionId] as a field and as a getter).
 */
data class AddRemoveSelection(@JvmField val selectionId: String) : BaseDetailsHolder() {
    fun getSelectionId() = selectionId
}
