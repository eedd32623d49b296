package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName

/** Token grant answer of /oauth/token (guest and refresh grants). */
data class AuthResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("account_id") val accountId: Long? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
)
