package be.evvaria.meridianbet.core.usecase.model

/**
 * A bank account to add (bankAccountId null) or to update: the bank, the account's name, number and IBAN, and whether it
 * becomes the primary account (the add-bank-account widgets' getRequest, the accounts list's primary choice).
 */
data class CreateBankAccountValue(
    val bankAccountId: Long?,
    val bankId: Long?,
    val bankAccountName: String?,
    val bankAccountNumber: String?,
    val iban: String?,
    val primary: Boolean,
)
