package be.evvaria.meridianbet.core.api.dto.request

/** The phone number to send a validation code to. */
class SendNumberValidationCodeRequest(
    val phone: String,
)
