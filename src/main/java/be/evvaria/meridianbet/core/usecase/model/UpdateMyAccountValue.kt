package be.evvaria.meridianbet.core.usecase.model

/** Account fields to change, by the field's tag. */
data class UpdateMyAccountValue(val updatedValues: Map<String, Any?>)
