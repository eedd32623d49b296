package be.evvaria.meridianbet.core.api.dto.response.topstandard

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class TopStandardResponse(
    val payload: JsonElement? = null,
)
