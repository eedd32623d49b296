package be.evvaria.meridianbet.core.room.model

import androidx.room.Ignore

/**
 * One outright position of an event, embedded with the "position_" prefix. The selections and the
 * loading mark are not stored.
 */
data class EventPosition(
    val name: String,
    val selectionsName: List<String> = emptyList(),
    val containsTemplateWithVariableMarketName: Boolean = false,
    @Ignore val selections: List<SelectionModel> = emptyList(),
    @Ignore val isLoading: Boolean = false,
)
