package be.evvaria.meridianbet.core.usecase.model

/** One socket message: the channel it came on (e.g. "account-balance-update") and its raw JSON payload. */
data class HandleSocketReponseValue(
    val type: String,
    val data: String,
)
