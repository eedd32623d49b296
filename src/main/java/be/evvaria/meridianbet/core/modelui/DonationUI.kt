package be.evvaria.meridianbet.core.modelui

/**
 * One donation campaign as the donation list (DonationAdapter) and the make-donation screen show it.
 * predefinedMoneySteps are the amounts offered on the quick buttons, as text; empty means the
 * screen's own defaults.
 */
data class DonationUI(
    val id: Long,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val fullDescription: String? = null,
    val image: String? = null,
    val active: Boolean = false,
    val isFinished: Boolean = false,
    val donatedSum: Double? = null,
    val currencyIso: String? = null,
    val predefinedMoneySteps: List<String> = emptyList(),
    /** The website the campaign belongs to (the app shows only its own: initial configuration donationsWebsiteId). */
    val websiteId: String? = null,
)
