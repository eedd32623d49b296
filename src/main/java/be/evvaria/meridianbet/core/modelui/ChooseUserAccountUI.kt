package be.evvaria.meridianbet.core.modelui

import java.util.UUID

/** One saved login of the "choose account" list: the credentials that fill the sign-in form. */
data class ChooseUserAccountUI(
    val username: String,
    val password: String,
    val uuid: String = UUID.randomUUID().toString(),
)
