package validation.errors

/** A form (sign-in, registration) failed validation: one entry per wrong field. */
data class FieldErrors(val errors: List<FieldError>) : RequestError()
