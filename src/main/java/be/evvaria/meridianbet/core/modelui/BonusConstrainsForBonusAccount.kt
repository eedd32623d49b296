package be.evvaria.meridianbet.core.modelui

/**
 * The bonus-account rules of a ticket: how many of the maxCount rules it meets (all of them when
 * isFullFit), the highest payout from the bonus account, and the rules one by one.
 */
data class BonusConstrainsForBonusAccount(
    val fullFilledCount: Int,
    val maxCount: Int,
    val maxPayoutValue: Double?,
    val items: List<BonusConstrainsForBonusAccountItem>,
) {
    val isFullFit: Boolean
        get() = fullFilledCount >= maxCount
}
