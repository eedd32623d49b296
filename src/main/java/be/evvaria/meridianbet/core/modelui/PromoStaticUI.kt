package be.evvaria.meridianbet.core.modelui

/** A static promotion page of the current language (a row of table promo_static). */
data class PromoStaticUI(
    val id: Int,
    val name: String,
    val url: String,
)
