package validation.errors

/** An error shown as the given text. */
data class MessageError(val message: String) : RequestError() {
    override val errorMessage: String? get() = message
}
