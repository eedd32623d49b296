package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON). */
class ResetPasswordRequest(
    val resetCode: String?,
    val accountId: Long?,
    val newPassword: String?,
    val newRepeatedPassword: String?,
)
