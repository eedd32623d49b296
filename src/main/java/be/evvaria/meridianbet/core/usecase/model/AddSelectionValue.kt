package be.evvaria.meridianbet.core.usecase.model

/** A selection to put on the ticket (its id), with the stake typed for it, if any. */
data class AddSelectionValue(val selectionId: String, val stake: String?, val refresh: Boolean = false)
