package validation.errors

/** The biometric cipher could not be created or used (key invalidated, no stored credentials). */
object CipherFailure : RequestError()
