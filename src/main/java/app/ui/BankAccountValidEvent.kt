package app.ui

/** The withdraw bank transfer widget has (or lost) a selected bank account. */
data class BankAccountValidEvent(val isValid: Boolean)
