package validation.errors

import vb.ErrorData

/** A server error with its structured fields. */
data class DataError(val data: ErrorData) : ApiError3() {
    override val errorMessage: String? get() = data.message
}
