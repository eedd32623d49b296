package be.evvaria.meridianbet.core.modelui.oracle

/**
 * The signed-in user's profile handed to the Oracle support chat when a session starts; every field
 * is optional (a guest opens the chat with all of them null).
 */
data class OracleChatUserDataUI(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val username: String? = null,
)
