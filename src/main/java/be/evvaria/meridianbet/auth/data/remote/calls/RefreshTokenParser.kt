package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import com.google.gson.Gson

/** Reads the body of a refresh_token grant. */
internal object RefreshTokenParser {
    fun parseResponse(body: String): AuthResponse = Gson().fromJson(body, AuthResponse::class.java)
}
