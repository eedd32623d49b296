package payment

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** A payment step that opens the Monri details screen: Ackrilla's fields plus the token and the result pages. */
class Monri(
    val paymentMethodID: String?,
    val paymentDisplayName: String?,
    val providerImage: String?,
    val currency: CurrencyModel,
    val amount: Double,
    val accountID: String?,
    val paymentId: String?,
    val htmlInstructions: String?,
    val authenticityToken: String?,
    val errorHtml: String?,
    val successHtml: String?,
    val onDepositEvent: ((Any?) -> Unit)?,
) : PaymentResponseEvent()
