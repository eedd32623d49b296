package be.evvaria.meridianbet.core.usecase.model

/** A race's selection type ("Forecast", else tricast) whose label SuspendTaskBlock 14 gives. */
data class GetGalveBexTypeValue(val selectionType: String)
