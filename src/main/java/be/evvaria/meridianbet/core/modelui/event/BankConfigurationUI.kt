package be.evvaria.meridianbet.core.modelui.event

/**
 * The bank configuration (mobile/v1/configuration/bank): the banks a new account may belong to, how many accounts a
 * player may hold and whether an account may be deleted.
 */
data class BankConfigurationUI(
    val listOfBanks: List<BankConfigItemUI>? = null,
    val maxNumberOfBankAccounts: Int = 0,
    val canDeleteBankAccount: Boolean = true,
)
