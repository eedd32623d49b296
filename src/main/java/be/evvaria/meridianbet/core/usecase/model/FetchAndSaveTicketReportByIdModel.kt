package be.evvaria.meridianbet.core.usecase.model

/**
 * Which ticket report to fetch and keep in storage: the ticket's id and where it comes from (the
 * history list, a temporary ticket, a scanned ticket). The ticket details dialog polls it while open.
 */
data class FetchAndSaveTicketReportByIdModel(
    val ticketId: String,
    val isHistory: Boolean = false,
    val isTemporary: Boolean = false,
    val isScanned: Boolean = false,
)
