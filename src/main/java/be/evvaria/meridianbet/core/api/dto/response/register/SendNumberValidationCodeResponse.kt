package be.evvaria.meridianbet.core.api.dto.response.register

/** Answer of the betting API for this call: the server wraps its data in "payload" (its status code). */
class SendNumberValidationCodeResponse(
    val payload: Payload? = null,
) {
    class Payload(val statusCode: String? = null)
}
