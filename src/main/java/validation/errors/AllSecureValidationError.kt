package validation.errors

/** An AllSecure card rejected by the provider's check: monthError is the translation key of the expiry month's error. */
data class AllSecureValidationError(val monthError: String? = null) : RequestError()
