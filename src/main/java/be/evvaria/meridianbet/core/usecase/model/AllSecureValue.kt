package be.evvaria.meridianbet.core.usecase.model

/**
 * The AllSecure card form (AllSecureWidget.getData): a new card's number, expiry month and two-digit year, CVV and holder, whether
 * to save it (null when the method offers no saving), or the saved card's referenceUuid (null for a new card).
 */
data class AllSecureValue(
    val cardNumber: String,
    val month: Int,
    val year: Int,
    val cvv: String,
    val cardHolder: String,
    val saveCard: Boolean?,
    val referenceUuid: String?,
)
