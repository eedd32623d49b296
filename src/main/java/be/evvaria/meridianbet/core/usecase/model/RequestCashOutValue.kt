package be.evvaria.meridianbet.core.usecase.model

/** A ticket's cash-out taken at an amount (RequestCashOutBlock): its currency, the amount and, third, the ticket's id. */
data class RequestCashOutValue(val currency: String, val amount: Double, val account: String)
