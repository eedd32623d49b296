package be.evvaria.meridianbet.core.room.model

/** Allowed amounts of a payment method: bounds and the quick-pick steps (stored as JSON). */
data class DepositAmountRangeModel(
    val min: Double? = null,
    val max: Double? = null,
    val steps: List<Double>? = null,
)
