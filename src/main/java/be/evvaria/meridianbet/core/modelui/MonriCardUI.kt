package be.evvaria.meridianbet.core.modelui

/**
 * A card saved with the Monri payment provider (its saved-card fields: pan_token, masked_pan,
 * expiration_date as "YYMM", type). The widgets use panToken "new" for "pay with a new card".
 */
data class MonriCardUI(
    val panToken: String,
    val cardType: String? = null,
    val maskedPan: String? = null,
    val expirationDate: String? = null,
) {
    fun display(): String = maskedPan.orEmpty()

    /** "YYMM" shown as "MM/YY"; any other form is shown as it is. */
    fun displayDate(): String {
        val date = expirationDate.orEmpty()
        return if (date.length == 4) date.substring(2, 4) + "/" + date.substring(0, 2) else date
    }
}
