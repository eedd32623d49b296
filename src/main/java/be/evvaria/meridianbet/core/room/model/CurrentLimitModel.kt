package be.evvaria.meridianbet.core.room.model

/** The amount currently set on one personal limit (null = none). */
data class CurrentLimitModel(var value: Double? = null)
