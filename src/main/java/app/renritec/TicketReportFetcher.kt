package app.renritec

import ticketstatus.TicketStatusColors
import app.betting.TicketRepository
import app.casino.ClientReportRepository
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import result.Success
import base.BaseUseCase
import kotlinx.coroutines.delay

/**
 * Polls the report for one ticket until the ticket leaves the pending statuses, syncing the report
 * once per round.
 */
class TicketReportFetcher(
        val ticketRepository: TicketRepository,
        val reportSyncUseCase: ClientReportRepository,
) : BaseUseCase(6) {

    var delayMillis: Long = 0
    var isRetrying = false
    /** The names SuspendTaskBlock kind 6 sets them by: the wait between rounds, and a fetch loop running. */
    var refreshInterval: Long by this::delayMillis
    var isPolling: Boolean by this::isRetrying

    /**
     * Returns Success whether the ticket is missing or has settled, so callers cannot tell the two
     * apart.
     */
    suspend fun fetchAndSaveTicketReport(model: FetchAndSaveTicketReportByIdModel): Any {
        val ticketEntry = ticketRepository.updateEntry(model.ticketId)

        if (ticketEntry == null){
            return Success(Unit)
        }

        // Keep polling while the ticket is still in one of the tracked statuses
        if (TicketStatusColors.pendingStatuses.contains(ticketEntry.status)) {
            reportSyncUseCase.syncReport(model)
            delay(delayMillis)
            // Recursion continues only while the status stays pending, and each round waits
            // delayMillis (0 by default).
            return fetchAndSaveTicketReport(model)
        }

        return Success(Unit)
    }
}
