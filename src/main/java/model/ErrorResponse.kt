package model

/**
 * One error the app's API sends when it refuses a request (ResponseErrorMapper reads it from the error body,
 * alone or as an item of its "errors" list): the error code, its text, and the texts of each message.
 */
class ErrorResponse(
    val code: String? = null,
    val message: String? = null,
    val messages: ArrayList<String>? = null,
)
