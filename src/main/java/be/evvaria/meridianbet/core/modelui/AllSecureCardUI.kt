package be.evvaria.meridianbet.core.modelui

/**
 * A card saved with the AllSecure payment provider. The widgets add a row with referenceUuid "new"
 * (AllSecureCardUI("new")) for "pay with a new card".
 */
data class AllSecureCardUI(
    val referenceUuid: String,
    val cardType: String? = null,
    val firstSixDigits: String? = null,
    val lastFourDigits: String? = null,
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
) {
    /** Masked number as the card rows show it. */
    fun display(): String = "${firstSixDigits.orEmpty()}******${lastFourDigits.orEmpty()}"
}
