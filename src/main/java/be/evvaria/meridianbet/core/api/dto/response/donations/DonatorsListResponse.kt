package be.evvaria.meridianbet.core.api.dto.response.donations

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload" (the donors, a list). */
class DonatorsListResponse(
    val payload: JsonElement? = null,
) : Iterable<JsonElement> {
    override fun iterator(): Iterator<JsonElement> =
        (payload?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()).iterator()
}
