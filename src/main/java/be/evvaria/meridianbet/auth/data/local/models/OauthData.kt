package be.evvaria.meridianbet.auth.data.local.models

/** The stored session of a logged-in player. */
data class OauthData(
    val accountId: Long?,
    val createdAt: Long?,
    val accessToken: String?,
)
