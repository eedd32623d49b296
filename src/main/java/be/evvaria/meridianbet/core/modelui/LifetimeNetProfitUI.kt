package be.evvaria.meridianbet.core.modelui

/**
 * The account's lifetime net result (total net balance): shown in the wallet and, when
 * [showDialog], in the total net balance dialog. [enableFetch] lets the user reload it.
 */
data class LifetimeNetProfitUI(
    val accountId: Long? = null,
    val firstName: String? = null,
    val lifetimeNetProfit: Double = 0.0,
    val currency: String? = null,
    val showDialog: Boolean = false,
    val enableFetch: Boolean = false,
)
