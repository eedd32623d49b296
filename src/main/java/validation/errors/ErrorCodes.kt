package validation.errors

/** The errors a request can end with that carry no server payload, each told apart by its name. */
object ErrorCodes {
    /** Something needed for the request is missing (configuration, user, answer). */
    @JvmField val GENERIC = CommonError("GENERIC")
    @JvmField val UNKNOWN = CommonError("UNKNOWN")
    @JvmField val ZERO_AMOUNT = CommonError("ZERO_AMOUNT")
    @JvmField val INSUFFICIENT_BALANCE = CommonError("INSUFFICIENT_BALANCE")
    @JvmField val NO_NEXT_EVENT = CommonError("NO_NEXT_EVENT")
    @JvmField val INVALID_AMOUNT = CommonError("INVALID_AMOUNT")
    @JvmField val AMOUNT_NOT_ALLOWED = CommonError("AMOUNT_NOT_ALLOWED")
    @JvmField val EMPTY_CODE = CommonError("EMPTY_CODE")
    @JvmField val NOT_VERIFIED = CommonError("NOT_VERIFIED")
    /** An error the caller deliberately does not show. */
    @JvmField val IGNORED = CommonError("IGNORED")
    /** The request could not be made (no answer came). */
    @JvmField val requestFailed = CommonError("REQUEST_FAILED")
    /** A service the request needs is not set up (configuration, account or its host missing). */
    @JvmField val unavailable = CommonError("UNAVAILABLE")
    /** No initial configuration, cached or stored (PromoHomeLoader has no slider address). */
    @JvmField val missingConfiguration = CommonError("MISSING_CONFIGURATION")
}
