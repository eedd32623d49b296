package be.evvaria.meridianbet.core.api.dto.response.payment

/** The last release of reserved (pending withdrawal) funds: how many payments it cancelled, the amount per currency code. */
class LastCancelPaymentResponse(
    val numberOfPaymentsCancelled: Int? = null,
    val amountByCurrency: Map<String, Double>? = null,
)
