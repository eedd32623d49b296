package validation.errors

/** One payment form row (by its id) whose value failed a check. */
data class PaysafeFieldError(val rowId: String, val error: ValidationError)
