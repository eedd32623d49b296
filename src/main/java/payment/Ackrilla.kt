package payment

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** A payment step that opens the Ackrilla details screen (the bundle keys the screen reads). */
class Ackrilla(
    val paymentMethodID: String?,
    val paymentDisplayName: String?,
    val providerImage: String?,
    val currency: CurrencyModel,
    val amount: Double,
    val accountID: String?,
    val paymentId: String?,
    val htmlInstructions: String?,
    val onDepositEvent: ((Any?) -> Unit)?,
) : PaymentResponseEvent()
