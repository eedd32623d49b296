package validation.errors

/**
 * Base of the errors a request can end with (the value a Failure carries and showError shows).
 */
abstract class RequestError {
    /** The text to show for the error, when it carries one. */
    open val errorMessage: String? get() = null
}
