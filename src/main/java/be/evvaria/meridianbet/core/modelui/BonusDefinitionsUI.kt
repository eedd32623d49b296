package be.evvaria.meridianbet.core.modelui

/**
 * The ticket's multi-bet bonus as the ticket shows it: whether one applies, the bonus reached now
 * (activeBonusValue, in percent) and the progress to the next one, which needs addMoreItems more
 * selections with odds of at least minPrice.
 */
data class BonusDefinitionsUI(
    val hasBonus: Boolean,
    val activeBonusValue: Int?,
    val nextBonusValue: Int?,
    /** The highest bonus percentage the ticket can reach. */
    val maxBonusValue: Int?,
    val addMoreItems: Int,
    val minPrice: Double,
    /** Progress towards the next bonus, 0 to 1. */
    val currentPercent: Float,
)
