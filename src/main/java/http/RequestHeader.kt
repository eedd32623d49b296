package http

/**
 * One HTTP header, sent by name with its value.
 */
data class RequestHeader(val name: String, val value: String)
