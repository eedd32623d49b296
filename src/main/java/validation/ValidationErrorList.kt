package validation

/** A form failed validation before sending: one error per wrong row. */
data class ValidationErrorList(val errors: List<Any>)
