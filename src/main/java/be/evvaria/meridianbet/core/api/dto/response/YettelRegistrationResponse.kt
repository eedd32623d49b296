package be.evvaria.meridianbet.core.api.dto.response

/** The Yettel registration start: [data] is the page address the registration opens. */
class YettelRegistrationResponse(
    val data: String? = null,
)
