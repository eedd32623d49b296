package validation.errors

/** An error shown as the given text. */
data class MessageError(val message: String) : ApiError3() {
    override val errorMessage: String? get() = message
}
