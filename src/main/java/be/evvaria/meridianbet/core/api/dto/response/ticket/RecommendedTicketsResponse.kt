package be.evvaria.meridianbet.core.api.dto.response.ticket

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class RecommendedTicketsResponse(
    val payload: JsonElement? = null,
)
