package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Error body of the auth server: OAuth's error and error_description, plus the app server's
 * message list, activation method and status code.
 */
data class ErrorResponse(
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null,
    @SerializedName("errors") val errorMessages: List<String>? = null,
    @SerializedName("activationMethod") val activationMethod: String? = null,
    @SerializedName("status") val statusCode: Int? = null,
) {
    companion object {
        val defaultErrorResponse = ErrorResponse()
    }
}
