package validation.errors

/** The payment form row (input parameter type) whose value failed a check. */
data class PaymentRowError(val rowId: String?)
