package be.evvaria.meridianbet.core.api.dto.response.register

/** Answer of the betting API for this call: the server wraps its data in "payload" (the outside provider's page to open). */
class RegisterExternallyResponse(
    val payload: Payload? = null,
) {
    class Payload(val externalProviderURL: String? = null)
}
