package be.evvaria.meridianbet.core.modelui.event

/**
 * One bank of the "add bank account" picker: its name, the account-number [prefix] it shows, and
 * the [validationRegex] an account number must match (none: any non-empty number).
 */
data class BankConfigItemUI(
    val id: Long,
    val bankName: String? = null,
    val prefix: String? = null,
    val validationRegex: String? = null,
)
