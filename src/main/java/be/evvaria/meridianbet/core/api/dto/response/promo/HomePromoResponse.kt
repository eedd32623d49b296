package be.evvaria.meridianbet.core.api.dto.response.promo

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class HomePromoResponse(
    val payload: JsonElement? = null,
)
