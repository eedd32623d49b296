package be.evvaria.meridianbet.core.modelui

/** Header row of a casino promotion in the progress list: its name, status and state; tapping it opens or closes its details. */
data class CasinoPromotionProgresHeaderUI(
    val playerPromotionId: String,
    val promotionName: String,
    val promotionStatus: String?,
    val promotionState: String?,
    val isExpanded: Boolean,
) : CasinoPromotionProgressUI() {
    override val uuid: String get() = "header_$playerPromotionId"
}
