package errors

/** A request's error as the casino's handler names it: the app's API error. */
typealias AppError = validation.errors.RequestError
