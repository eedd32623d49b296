package validation.errors

/** A payment request rejected before sending because one form row is empty or does not match its pattern. */
data class PaymentValidationError(val paymentRowError: PaymentRowError) : RequestError()
