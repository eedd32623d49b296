package be.evvaria.meridianbet.auth.data.errors

import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse

/**
 * Why an auth call failed: the server's error body, a thrown exception, or a plain message.
 */
sealed class MeridianError

/** The auth server answered with an error body. */
data class ApiError(val errorResponse: ErrorResponse, val refreshTokenLog: String? = null) : MeridianError()

/** The request threw before an answer could be read. */
data class ExceptionError(val exception: Exception) : MeridianError()

/** A throwable caught outside the request itself. */
data class ThrowableError(val throwable: Throwable) : MeridianError()

/** A failure described only by a message. */
data class CustomError(val message: String) : MeridianError()
