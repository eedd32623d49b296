package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** Body the betting API takes for this call (Gson writes it as JSON): one personal limit to set (LimitRequestBuilder). */
class SetTransactionLimitRequest(
    val timePeriod: String?,
    val currencyModel: CurrencyModel,
    val limitType: String,
    val value: Double,
)
