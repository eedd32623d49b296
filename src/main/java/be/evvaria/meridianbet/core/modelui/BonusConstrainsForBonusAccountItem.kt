package be.evvaria.meridianbet.core.modelui

/**
 * One rule a ticket must meet to be paid from the bonus account: its title, the ticket's value
 * and its state ("GREEN" met, "RED" broken, "NEUTRAL" not yet decided).
 */
data class BonusConstrainsForBonusAccountItem(
    val title: String?,
    val value: String?,
    val state: String?,
)
