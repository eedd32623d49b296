package be.evvaria.meridianbet.core.usecase.model

/** Which tickets My Bets asks the report for: the ticket type tab and the statuses of the open/settled tab. */
data class GetReportTicketsModel(
    val ticketType: Int,
    val statuses: List<String>,
)
