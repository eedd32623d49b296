package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** One row of the transaction history: a transfer on one of the account's balances. [date] is epoch milliseconds. */
data class AccountTransferUI(
    val transactionId: String = "",
    val transactionType: String? = null,
    val transactionSubtype: String? = null,
    val balanceType: String? = null,
    val date: Long = 0L,
    val amount: Double = 0.0,
    val tax: Double? = null,
    val currency: CurrencyModel,
    val showSecondsInClientReports: Boolean = false,
) {
    fun shouldShowSecondsInClientReports(): Boolean = showSecondsInClientReports
}
