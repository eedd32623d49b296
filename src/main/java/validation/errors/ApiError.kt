package validation.errors

import model.ErrorResponse

/** A request the server refused with one error (its code and messages). */
data class ApiError(@JvmField val error: ErrorResponse) : RequestError() {
    override val errorMessage: String? get() = error.message ?: error.messages?.firstOrNull()
}
