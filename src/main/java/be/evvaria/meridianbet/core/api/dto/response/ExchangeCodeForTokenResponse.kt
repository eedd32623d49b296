package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

/** The OpenID token endpoint's answer to an authorization-code exchange (the access token is all the app reads). */
class ExchangeCodeForTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
)
