package be.evvaria.meridianbet.core.usecase.model

/** A selection to take off the bet slip's ticket. */
data class RemoveTicketItemFromJalveDorValue(val selectionId: String)
