package validation.errors

/**
 * What is wrong with one form value: the fixed cases of the payment forms (EMPTY, REQUIRED, INCORRECT_VALUE,
 * YEAR_LENGTH) and the keyed limit errors (RequiredLimitError, ValidationMessageError). [key] names the form row
 * an error belongs to (the limit rows match it against their unique()).
 */
open class ValidationError {
    open fun key(): String = ""

    object EMPTY : ValidationError()
    object REQUIRED : ValidationError()
    object INCORRECT_VALUE : ValidationError()
    object YEAR_LENGTH : ValidationError()
}
