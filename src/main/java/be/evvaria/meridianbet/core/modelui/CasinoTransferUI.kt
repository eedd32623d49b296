package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** One row of the casino transactions report: a bet, win or refund on a casino game. [date] is epoch milliseconds. */
data class CasinoTransferUI(
    val transactionId: String = "",
    val transactionType: String? = null,
    val balanceType: String? = null,
    val date: Long = 0L,
    val amountAfterTax: Double? = null,
    val tax: Double? = null,
    val currency: CurrencyModel,
    val casinoGameName: String? = null,
    val casinoProviderName: String? = null,
    val showSecondsInClientReports: Boolean = false,
) {
    fun shouldShowSecondsInClientReports(): Boolean = showSecondsInClientReports
}
