package be.evvaria.meridianbet.core.room.model

/** One instruction of a payment method (stored as JSON in the payment row): DEPOSIT or WITHDRAW, and its text. */
data class InstructionsModel(
    val type: String? = null,
    val instruction: String? = null,
)
