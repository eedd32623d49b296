package be.evvaria.meridianbet.core.room.model

/**
 * The session a log-in returns: the account, when the token was made, and the token; [codeOAuth]
 * is the authorization code of a log-in that still has to accept the terms.
 */
data class OAuthModel(
    val accountId: Long?,
    val createdAt: Long?,
    val accessToken: String?,
    val codeOAuth: String? = null,
)
