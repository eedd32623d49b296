package be.evvaria.meridianbet.core.api.dto.request

/** The IPification authorization code to exchange for an access token (RemoteDataSource, the OpenID token endpoint). */
class ExchangeCodeForTokenRequest(
    val code: String,
)
