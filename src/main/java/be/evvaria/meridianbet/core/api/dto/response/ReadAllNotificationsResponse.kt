package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class ReadAllNotificationsResponse(
    val payload: JsonElement? = null,
)
