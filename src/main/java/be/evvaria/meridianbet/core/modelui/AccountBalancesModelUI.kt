package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import sport.AmountFormatter

/**
 * The balances of the signed-in account. The display texts are "amount CUR", or "******" while the
 * user keeps the balances hidden.
 */
data class AccountBalancesModelUI(
    val standardBalanceAmount: Double = 0.0,
    val bonusBalanceAmount: Double = 0.0,
    val sportBonusBalanceAmount: Double = 0.0,
    val casinoPromoBalanceAmount: Double = 0.0,
    val reservedMoneyAmount: Double = 0.0,
    val currency: CurrencyModel? = null,
) {
    val displaySportBalance: String
        get() = display(sportBonusBalanceAmount, false)

    fun getDisplayBalance(hide: Boolean): String = display(standardBalanceAmount, hide)

    /** The same, for an account whose hidden flag may be unknown (shown then). */
    fun getDisplayBalance(hide: Boolean?): String = getDisplayBalance(hide == true)

    fun getDisplayBonusBalance(hide: Boolean): String = display(bonusBalanceAmount, hide)

    fun getDisplayCasinoPromoBalance(hide: Boolean): String = display(casinoPromoBalanceAmount, hide)

    fun getDisplayReservedBalance(hide: Boolean): String = display(reservedMoneyAmount, hide)

    private fun display(amount: Double, hide: Boolean): String =
        if (hide) "******" else "${AmountFormatter.format(amount)} ${AmountFormatter.formatCurrency(currency?.alphabeticCode)}"
}
