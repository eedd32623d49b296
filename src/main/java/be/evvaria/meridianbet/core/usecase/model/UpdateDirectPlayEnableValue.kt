package be.evvaria.meridianbet.core.usecase.model

/** The player's direct-play setting to store. */
data class UpdateDirectPlayEnableValue(
    val enabled: Boolean,
)
