package be.evvaria.meridianbet.core.room.model

/** One input field a payment method asks for (stored as JSON in the payment row). */
data class PaymentInputParameters(
    val type: String,
    var value: String? = null,
    val required: Boolean = false,
    val regexValidation: String? = null,
)
