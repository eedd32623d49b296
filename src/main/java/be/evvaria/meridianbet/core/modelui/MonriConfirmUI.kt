package be.evvaria.meridianbet.core.modelui

/** The Monri payment that MonriConfirmDialog's success/failure page describes: order number, date, amount, currency. */
data class MonriConfirmUI(
    val orderNumber: String? = null,
    val date: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
)
