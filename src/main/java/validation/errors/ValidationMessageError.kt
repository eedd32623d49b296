package validation.errors

/** A form value error with its own message (a text or a resource key that the screen translates). */
open class ValidationMessageError(val message: String) : ValidationError()
