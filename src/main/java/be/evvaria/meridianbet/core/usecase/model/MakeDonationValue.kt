package be.evvaria.meridianbet.core.usecase.model

/** A donation: its amount, whether it is anonymous and the donor's comment. */
data class MakeDonationValue(val amount: Double, val anonymous: Boolean, val comment: String)
