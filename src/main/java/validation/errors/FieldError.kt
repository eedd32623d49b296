package validation.errors

/** One wrong form field of a FieldErrors. */
data class FieldError(val error: FieldErrorDetail)
