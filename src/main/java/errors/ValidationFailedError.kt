package errors

import validation.errors.RequestError

/** A value that failed its check before any call was made (AppRepository kind 2, the password reset); [error] is the validator's error. */
data class ValidationFailedError(@JvmField val error: Any?) : RequestError()
