package be.evvaria.meridianbet.core.api.dto.response.limit

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class SetLimitExclusionResponse(
    val payload: JsonElement? = null,
) {
    /** When the self-exclusion or timeout ends (epoch millis), as the payload gives it. */
    val excludedUntil: Long?
        get() = payload?.takeIf { it.isJsonObject }?.asJsonObject?.get("excludedUntil")?.takeUnless { it.isJsonNull }?.asLong
}
