package be.evvaria.meridianbet.core.usecase.model

/** The award to buy with mission points: its award type and its id. */
data class BuyMissionAwardValue(val type: String, val id: Int)
