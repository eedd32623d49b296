package apierrors

import validation.errors.RequestError

/** The stored user no longer fits the session the app starts with: the splash clears the user and starts again. */
object UserStateError : RequestError()
