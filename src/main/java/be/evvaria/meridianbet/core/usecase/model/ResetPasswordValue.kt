package be.evvaria.meridianbet.core.usecase.model

/** A password reset with the code the player received: the code, the account and the new password twice. */
data class ResetPasswordValue(
    val resetCode: String,
    val accountId: Int,
    val newPassword: String,
    val newRepeatedPassword: String,
)
