package be.evvaria.meridianbet.core.usecase.model

/** The events of [type] whose overlay shows: those of [sportId] (-1: none). */
data class ChangeEventVisibilityValue(val sportId: Long, val type: Int)
