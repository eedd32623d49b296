package errors

/** An error after which the home activity must start anew (ErrorReporter restarts it). */
class RestartRequiredException(message: String? = null) : Exception(message)
