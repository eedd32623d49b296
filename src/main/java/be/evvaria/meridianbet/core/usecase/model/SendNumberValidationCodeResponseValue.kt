package be.evvaria.meridianbet.core.usecase.model

/** The answer to a validation-code request: whether the number had already been validated (no code sent). */
data class SendNumberValidationCodeResponseValue(val alreadyVerified: Boolean)
