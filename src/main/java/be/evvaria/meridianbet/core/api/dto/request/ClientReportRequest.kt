package be.evvaria.meridianbet.core.api.dto.request

/** Body the betting API takes for this call (Gson writes it as JSON): the ticket status (ALL for any) and the page. */
class ClientReportRequest(
    val status: String? = null,
    val page: Int = 0,
    val size: Int = 20,
)
