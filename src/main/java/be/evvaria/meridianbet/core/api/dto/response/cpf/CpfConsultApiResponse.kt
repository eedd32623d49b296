package be.evvaria.meridianbet.core.api.dto.response.cpf

/** The Brazilian CPF lookup's answer (the fields the registration check reads). */
class CpfConsultApiResponse(
    val is_dead: Boolean? = null,
    val birthday: String? = null,
)
