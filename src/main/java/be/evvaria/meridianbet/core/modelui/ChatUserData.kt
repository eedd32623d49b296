package be.evvaria.meridianbet.core.modelui

/** Who is chatting (HomeActivity.getPlayerChatData): the signed-in player's names and e-mail (null as a guest) and the app language. */
data class ChatUserData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val language: String,
)
