package be.evvaria.meridianbet.core.usecase.model

/**
 * Credentials of a log-in: with loginWithOtp the password holds the one-time code; shouldSaveData
 * keeps the username; limit lets the log-in go on to the limits step.
 */
data class SignInValue(
    var username: String,
    val password: String,
    val loginWithOtp: Boolean = false,
    val shouldSaveData: Boolean = false,
    val limit: Boolean = true,
)
