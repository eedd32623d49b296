package validation.errors

/** How a request with stored biometric credentials ended. */
enum class ResponseCode {
    BAD_REQUEST,
    UN_AUTHORIZED,
    INTERNET_CONNECTION,
    UNKNOWN,
}
