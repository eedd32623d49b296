package be.evvaria.meridianbet.core.modelui

/** The outcome of a payment as the wallet reports it: the text shown, whether it failed, and the payment's type (DEPOSIT / WITHDRAW). */
data class PaymentStatusUI(
    val message: String,
    val isError: Boolean,
    val paymentType: String?,
)
