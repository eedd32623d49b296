package validation.errors

/** A 401 answer: the session is not (or no longer) authorized. */
object UnauthorizedError : RequestError()
