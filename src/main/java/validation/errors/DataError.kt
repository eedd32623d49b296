package validation.errors

import vb.ErrorData

/** A server error with its structured fields; its text is the server's description (an OAuth error_description) or else its message. */
data class DataError(val data: ErrorData) : RequestError() {
    override val errorMessage: String? get() = data.title ?: data.message
}
