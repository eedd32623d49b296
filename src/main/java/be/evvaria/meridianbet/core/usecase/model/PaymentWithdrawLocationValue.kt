package be.evvaria.meridianbet.core.usecase.model

/** A withdrawal to be paid out at a [location], with the payment method [methodId]. */
data class PaymentWithdrawLocationValue(val location: String, val methodId: Int)
