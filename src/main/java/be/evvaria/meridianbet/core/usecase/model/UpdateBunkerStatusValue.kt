package be.evvaria.meridianbet.core.usecase.model

/** A selection of the ticket whose banker mark changes. */
data class UpdateBunkerStatusValue(val selectionId: String)
