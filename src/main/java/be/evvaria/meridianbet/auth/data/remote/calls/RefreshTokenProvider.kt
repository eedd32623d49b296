/*
 * Refreshes the access token with a blocking POST to the token endpoint, carrying the stored
 * refresh token and the current Basic header. refreshToken sends it through HttpURLConnection and
 * wraps the outcome in an AuthState, so callers get success or error values instead of exceptions.
 * Because the call blocks, it must run off the Android main thread.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import android.content.Context
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.errors.ApiError
import be.evvaria.meridianbet.auth.data.errors.ExceptionError
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal object RefreshTokenProvider {

    fun refreshToken(context: Context): AuthState<AuthResponse> {
        return refreshTokenUsingHttpURLConnection(context)
    }

    /**
     * Builds the same form request with OkHttp and sends a missing refresh token as an empty
     * value. execute blocks and returns a Response that the caller must close.
     */
    private fun callRefreshTokenApi(
        context: Context
    ): Response {
        val url: String = "${RestClient.baseUrl}${Api.urlPath}"
        // Form field names and values, encoded with the form encode set
        val form = FormBody.Builder()
        form.add("grant_type", "refresh_token")
        val refreshToken = AuthenticationManager.getRefreshToken(context) ?: ""
        form.add("refresh_token", refreshToken)
        val formBody = form.build()

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.header(
            "Authorization",
            RestClient.getAuthorizationHeader()
        )
        requestBuilder.method("POST", formBody)
        val request = requestBuilder.build()
        return HttpRefreshClientProvider.okHttpClient.newCall(request).execute()
    }

    private fun refreshTokenUsingHttpURLConnection(
        context: Context
    ): AuthState<AuthResponse> {
        val urlString = "${RestClient.baseUrl}${Api.urlPath}"
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        return try {
            connection.apply {
                // Both timeouts are in milliseconds, so 15 seconds each.
                connectTimeout = 15000
                readTimeout = 15000
                requestMethod = "POST"
                setRequestProperty("Authorization", RestClient.getAuthorizationHeader())
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                val body = "grant_type=refresh_token&refresh_token=${URLEncoder.encode(AuthenticationManager.getRefreshToken(context).toString(), "UTF-8")}"
                // doOutput must be set before outputStream is opened, or HttpURLConnection refuses
                // to write the body.
                doOutput = true
                outputStream.write(body.toByteArray())
            }
            // Reading responseCode completes the exchange. Only 200 counts as success, so another
            // 2xx code such as 204 takes the error branch. A 401, for example, yields an ApiError
            // whose first two fields both read "HTTP Error 401".
            when (val responseCode = connection.responseCode) {
                HttpURLConnection.HTTP_OK -> SuccessAuthState(RefreshTokenParser.parseResponse(connection.inputStream.bufferedReader().use { it.readText() }))
                else -> ErrorAuthState(ApiError(ErrorResponse.defaultErrorResponse.copy("HTTP Error $responseCode", "HTTP Error $responseCode")))
            }
        } catch (e: Exception) {
            // Network, timeout and parsing failures all become an ExceptionError instead of
            // propagating.
            ErrorAuthState(ExceptionError(e))
        } finally {
            // Runs after the result is built, so the response body has already been read.
            connection.disconnect()
        }
    }
}
