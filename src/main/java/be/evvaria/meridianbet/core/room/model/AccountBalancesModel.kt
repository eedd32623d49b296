package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded

/** The balances of the account (embedded in my_account with the "balance_" prefix). */
data class AccountBalancesModel(
    val standardBalanceAmount: Double,
    val bonusBalanceAmount: Double,
    val casinoPromoBalanceAmount: Double,
    val reservedMoneyAmount: Double,
    @Embedded(prefix = "currency_") val currency: CurrencyModel,
)
