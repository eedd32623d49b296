package be.evvaria.meridianbet.core.modelui

/**
 * A promotion banner of the home promo list (a promo_header row): [primaryKey] finds the promo
 * header again, [linkId] is what opening it navigates to.
 */
data class PromoModelUI(
    val primaryKey: String,
    val imageUrl: String,
    val linkId: String,
    val title: String,
    val subtitleUp: String,
    val subtitleDown: String,
    val provider: String,
)
