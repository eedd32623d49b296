package errors

/** A request's error as the limit dialogs' callbacks name it (ExclusionCallback): the app's API error. */
typealias ApiError = validation.errors.RequestError
