package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the session length picked (LimitConfig's type names). */
class SetSessionDurationRequest(
    val sessionDuration: String,
)
