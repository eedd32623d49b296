package be.evvaria.meridianbet.core.modelui

/** A payment result not yet seen by the user (PaymentNotificationLambda): the toolbar's balance button marks it green or red. */
data class PaymentCountUI(
    val id: String,
    val isSuccess: Boolean,
)
