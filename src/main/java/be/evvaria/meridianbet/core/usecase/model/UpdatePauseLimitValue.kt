package be.evvaria.meridianbet.core.usecase.model

/** The pause the player picked (its duration id; "" ends the pause), as FetchLiveDataBlock sends it. */
data class UpdatePauseLimitValue(val exclusionDuration: String)
