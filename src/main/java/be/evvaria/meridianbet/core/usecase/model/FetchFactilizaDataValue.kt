package be.evvaria.meridianbet.core.usecase.model

/** A Peruvian person lookup: the document [type] and its number [id]. */
data class FetchFactilizaDataValue(val type: String, val id: String)
