package app.validation.errors

/** A request's error (what a Failure carries) as the transaction limits screen's result handler names it. */
typealias AppException = validation.errors.RequestError
