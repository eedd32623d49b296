package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON). */
class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
    val newRepeatedPassword: String,
)
