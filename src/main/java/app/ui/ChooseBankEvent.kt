package app.ui

/**
 * The EU add-bank-account form asks for the bank list (its bank prefix was tapped; ClickDispatcher kind 3 builds it under the
 * R8 name BankAccountWidgetContract): [bankId] is the bank chosen so far, if any.
 */
data class ChooseBankEvent(val bankId: Long?)
