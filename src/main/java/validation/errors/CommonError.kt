package validation.errors

/** Errors that carry no server payload, told apart by their name. */
class CommonError(val name: String) : RequestError() {
    override fun toString(): String = name

    companion object {
        /** A session token is already stored, so no new guest session is needed. */
        @JvmField val ALREADY_AUTHENTICATED = CommonError("ALREADY_AUTHENTICATED")
        /** The request failed without an answer worth showing. */
        @JvmField val REQUEST_FAILED = CommonError("REQUEST_FAILED")
    }
}
