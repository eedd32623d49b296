package be.evvaria.meridianbet.core.api.dto.response.ticket.cashout

import com.google.gson.JsonElement

/** Answer of the betting API for this call: the server wraps its data in "payload". */
class PutCashOutResponse(
    val payload: JsonElement? = null,
)
