package validation.errors

/** The service is not available where the player is; the message says so. */
data class GeographicalError(override val errorMessage: String?) : RequestError()
