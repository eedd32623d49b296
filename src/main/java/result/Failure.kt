package result

/**
 * A call that failed; error is the error code or error object that callers map to a message.
 */
data class Failure(val error: Any?) : Result2<Nothing>()
