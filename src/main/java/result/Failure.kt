package result

/**
 * A call that failed; error is the error code or error object that callers map to a message.
 */
data class Failure(val error: Any?) : Result2<Nothing>() {
    /** The error under the name SuspendTaskBlock 9 reads. */
    val throwable: Any? get() = error
}
