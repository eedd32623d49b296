package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the amount taken and its currency, when the caller names them. */
class CashOutRequest(val amount: Double? = null, val currency: String? = null)
