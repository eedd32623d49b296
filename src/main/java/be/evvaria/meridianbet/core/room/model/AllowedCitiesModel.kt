package be.evvaria.meridianbet.core.room.model

/** Part of a stored row, kept as JSON text in its column. */
class AllowedCitiesModel
