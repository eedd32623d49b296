package be.evvaria.meridianbet.core.api.dto.request

/** The access token with which the telecom's (IPification) user-info endpoint is asked for the subscriber's data. */
class GetUserDataTelecomRequest(
    val accessToken: String?,
)
