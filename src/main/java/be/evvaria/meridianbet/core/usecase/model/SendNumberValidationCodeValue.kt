package be.evvaria.meridianbet.core.usecase.model

/** The phone number that a validation code is requested for. */
data class SendNumberValidationCodeValue(val phone: String)
