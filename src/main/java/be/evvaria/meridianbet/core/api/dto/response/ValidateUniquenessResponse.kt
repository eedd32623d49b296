package be.evvaria.meridianbet.core.api.dto.response

/** Answer of the betting API for this call: the server wraps its data in "payload" (false: the value is already taken). */
class ValidateUniquenessResponse(
    val payload: Boolean? = null,
)
