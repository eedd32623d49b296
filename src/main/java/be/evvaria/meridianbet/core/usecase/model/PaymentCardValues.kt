package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

/** The saved AllSecure cards of one method to forget (ViewModelActionCoroutine kind 22). */
data class DeleteAllSecureCardValue(val referenceId: String, val paymentProviderId: String, val paymentAccountId: String, val paymentMethodId: String)

/** A saved Viva card to forget (kind 24): its method (whose savedCardBaseUrl the call goes to) and the card's id. */
data class DeleteVivaSecureCardValue(val paymentMethodUI: PaymentMethodUI, val id: String)
