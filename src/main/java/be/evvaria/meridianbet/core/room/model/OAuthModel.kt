package be.evvaria.meridianbet.core.room.model

/** The session a log-in returns: the account, when the token was made, and the token. */
data class OAuthModel(
    val accountId: Long?,
    val createdAt: Long?,
    val accessToken: String?,
)
