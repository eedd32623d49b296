package validation.errors

import model.ErrorResponse

/** A request the server refused with a list of errors (the body's "errors" array). */
data class ApiErrors(@JvmField val errors: List<ErrorResponse>) : RequestError() {
    override val errorMessage: String? get() = errors.firstNotNullOfOrNull { it.message ?: it.messages?.firstOrNull() }
}
