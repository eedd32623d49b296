package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class ForgotPasswordResponse(
    val payload: JsonElement? = null,
) {
    private fun field(name: String) = payload?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)?.takeUnless { it.isJsonNull }

    /** How the reset code was sent ("SMS", "EMAIL"). */
    val communicationMethod: String? get() = field("communicationMethod")?.asString

    /** The account whose password is being reset. */
    val accountId: Int? get() = field("accountId")?.asInt
}
