package be.evvaria.meridianbet.core.api.dto.response.factiliza

/** The Peruvian person lookup's (Factiliza) answer (the fields the registration check reads). */
class PeruPersonFactilizaResponse(
    val success: Boolean? = null,
    val status: Int? = null,
)
