package be.evvaria.meridianbet.core.modelui

/**
 * A ticket as the ticket screen, my bets and the ticket details show it: the amounts of the ticket
 * row (as TicketModel keeps them), its items, and what the screens work out from them.
 */
data class TicketUI(
    val id: String,
    /** The ticket's number as shown ("#..."); a temporary ticket shows temporaryTicketCode instead. */
    val ticketId: String,
    val status: String,
    val subStatus: String?,
    val timestamp: Long,
    val payin: Double,
    val stake: Double,
    val payinTax: Double,
    val payout: Double,
    val maximumPrice: Double,
    val maximumBetwin: Double,
    val maximumBetwinTax: Double,
    val minimumBetwin: Double,
    val minimumBetwinTax: Double,
    val maximumPotentialPayout: Double,
    val minimumPotentialPayout: Double,
    val bonusAmount: Double?,
    /** The payout the ticket would have without its bonus. */
    val noBonusValue: Double?,
    val numberOfCombinations: Int,
    /** Number of combinations of a system ticket (1 for a plain ticket). */
    val combinationCount: Int,
    val stakeByComb: Double,
    val isTemporary: Boolean,
    val isScanned: Boolean,
    val temporaryTicketCode: String?,
    val cashOutAmount: Double?,
    val automaticCashOutAmount: Double?,
    val maxAutomaticCashOutAmount: Double?,
    val minAutomaticCashOutAmount: Double?,
    val recommendedSplitTicketNumber: Int?,
    val chosenSplitTicketNumber: Int?,
    val forceUpdatePayin: Boolean,
    val scrollToItem: Boolean,
    val isSystemInSystem: Boolean,
    val isVisibleTaxOptimisation: Boolean,
    val showPayinTax: Boolean,
    val showMinPayoutTax: Boolean,
    val showMaxPayoutTax: Boolean,
    val showMinimumBetwin: Boolean,
    val ticketItems: List<TicketItemUI>,
    val bonusDefinitionsUI: BonusDefinitionsUI?,
    val bonusConstrainsForBonusAccount: BonusConstrainsForBonusAccount?,
    /** A free-bet or offer ticket (the server's freeBetOrOfferType flag); the bet slip shows it apart. */
    val freeBetOrOfferType: Boolean = false,
    /** The placed ticket still locks the bet slip (the server's lockJalveDor flag, set while it awaits a decision). */
    val lockJalveDor: Boolean = false,
) {
    fun isFreeBetOrOfferType() = freeBetOrOfferType

    fun isLockJalveDor() = lockJalveDor
}
