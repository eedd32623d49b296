package be.evvaria.meridianbet.core.api.dto.request

/** The request that forgets a player's saved AllSecure cards of one method (ViewModelActionCoroutine kind 22). */
data class DeleteAllSecureCardRequest(val paymentProviderId: String, val paymentAccountId: String, val paymentMethodId: String)

/** The request that forgets one saved Monri card (kind 23): the method as GetMonriCardsRequest names it, and the card's pan token. */
data class DeleteMonriCardRequest(val paymentProviderId: String, val accountId: String, val paymentMethodId: String, val panToken: String)
