package be.evvaria.meridianbet.core.usecase.model

/** Pays a pending Monri deposit: with a saved card's pan token, or "new" to enter a card on the provider's page. */
data class PayMonriUrlValue(val paymentId: String, val token: String)
