package be.evvaria.meridianbet.core.api.dto.request

/** The Unico check's process and its new status, as the Unico page reported them (UnicoBridgeListener); Gson writes it as JSON. */
class UpdateUnicoRequest(
    val unicoProcessId: String?,
    val unicoStatus: String,
)
