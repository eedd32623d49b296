package be.evvaria.meridianbet.core.modelui

/** The left menu's help page and support chat links (null where the skin has none). */
data class HelpAndPromoUI(
    val helpPageUrl: String?,
    val chatUrl: String?,
    val viberUrl: String?,
    val chatOracleUrl: String?,
)
