package be.evvaria.meridianbet.core.api.dto.request

/** The saved Monri cards of the player for one payment method (POST of the payment API). */
data class GetMonriCardsRequest(
    val paymentProviderId: String,
    val accountId: String,
    val paymentMethodId: String,
)
