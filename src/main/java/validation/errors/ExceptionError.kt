package validation.errors

/** A request that threw instead of answering. */
data class ExceptionError(val exception: Exception) : RequestError()
