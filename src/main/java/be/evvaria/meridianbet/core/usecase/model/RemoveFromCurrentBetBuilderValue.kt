package be.evvaria.meridianbet.core.usecase.model

/** A selection (by id) taken out of the current bet builder (ViewModelActionCoroutine kinds 5 and 6). */
data class RemoveFromCurrentBetBuilderValue(val selectionId: String)
