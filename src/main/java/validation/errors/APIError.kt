package validation.errors

/** A biometric sign-in the server refused, by [code]. */
data class APIError(val code: ResponseCode, override val errorMessage: String? = null) : RequestError()
