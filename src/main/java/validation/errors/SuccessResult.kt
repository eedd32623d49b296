package validation.errors

/** A 503 answer (ResponseErrorMapper): the service is unavailable; its body is not read. */
object SuccessResult : RequestError()
