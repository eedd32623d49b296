package be.evvaria.meridianbet.core.api.dto.request

/** The SMS activation of a new account: the phone the code goes to (null = the number last entered) and the code the player typed. */
class SmsActivationRequest(
    var phone: String?,
    val code: String,
)
