package validation.errors

/** A placed ticket that came back rejected: its [status] and the server's [message], if any. */
data class TicketRejected(val status: String, val message: String?) : RequestError() {
    override val errorMessage: String? get() = message
}
