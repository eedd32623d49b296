package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest

/**
 * The bet builder of a match as its dialog shows it: the picked selections, how many the server
 * combined ([calculatedItems]), their combined price, and whether the combination can go on the
 * ticket. The empty builder (no selections) is the default.
 */
data class BetBuilderUI(
    val totalPrice: Double = 0.0,
    val calculatedItems: Int = 0,
    val selections: List<BetBuilderRequest> = emptyList(),
    val isEnabledButton: Boolean = false,
)
