package be.evvaria.meridianbet.core.usecase.model

/** The PaySpot pay-out place chosen in the withdraw form (PaySpotWidget.getData): the chosen location's id and name. */
data class PaySpotProxyValue(val id: String, val name: String)
