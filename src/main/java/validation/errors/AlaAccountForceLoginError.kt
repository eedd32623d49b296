package validation.errors

/** The account is signed in elsewhere; signing in again with these credentials takes the session over. */
data class AlaAccountForceLoginError(val username: String, val password: String) : RequestError()
