package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.request.ClientReportRequest
import ticketstatus.TicketStatusColors

/**
 * The ticket statuses a My Bets report asks for. Tab 7 (open) asks for the tickets still in play,
 * tab 8 (settled) for the paid-out and lost ones; the other tabs (all, sport, numbers, fast,
 * scanned) ask for every status.
 */
class ReportFilter {
    /** The report's default request (ReportViewModel.defaultFilter, ClientReportLoadJob): every status, the first 100 tickets. */
    val request = ClientReportRequest("ALL", 0, 100)

    fun getStatusesByOpenSettled(selectedTab: Int): List<String> {
        val open = TicketStatusColors.openStatuses.toList()
        val settled = (TicketStatusColors.greenStatuses + TicketStatusColors.redStatuses).toList()
        return when (selectedTab) {
            7 -> open
            8 -> settled
            else -> open + settled
        }
    }

    /** The report request for the My Bets tab [mode]: its one status, or every status (ALL) where the tab takes several. */
    fun getMyBetsFilter(mode: Int) = ClientReportRequest(getStatusesByOpenSettled(mode).singleOrNull() ?: "ALL", 0, 100)
}
