package errors

/** The app's common errors (GENERIC). */
typealias ErrorType = validation.errors.ErrorCodes
