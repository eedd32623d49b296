/*
 * Runs the check-in as a fixed chain of suspend calls. It clears the account database and the
 * check-in table, then fetches, validates and refreshes data. Next it filters and removes local
 * tickets and triggers the printer and notifier. It ends by logging and returning Success.
 */
package app.onboarding

import base.BaseUseCase
import app.betting.AccountFacade
import app.betting.ConfigurationRepository
import app.betting.LocalStore
import app.betting.SessionRepository
import app.betting.TicketRepository
import app.betting.TransactionBundle
import result.Success
import prefs.PreferencesDataSource
import local.LocalRepository as TicketNotifier
import app.sync.ArenaStreamEventsRepository

class TicketSyncUseCase(
    private val ticketRepository: AccountFacade,
    private val checkInRepository: SessionRepository,
    private val ticketLocalSource: TicketRepository,
    private val ticketRemoteSource: TransactionBundle,
    private val ticketValidator: ConfigurationRepository,
    private val ticketPrinter: ArenaStreamEventsRepository,
    private val ticketNotifier: TicketNotifier,
    private val logger: PreferencesDataSource,
    private val ticketMapper: LocalStore
) : BaseUseCase(6) {
    /**
     * The steps run strictly in order. An exception from any step skips the remaining steps, so no
     * Success is returned.
     */
    suspend fun checkIn(): Success<Unit> {
        ticketRepository.store.database.deleteAll()
        checkInRepository.api.deleteCheckInTable()
        ticketRemoteSource.fetch()
        ticketValidator.validate()
        ticketMapper.refreshAll()
        syncScannedTickets()
        logger.log("")
        return Success(Unit)
    }

    /**
     * Marking synced happens before removal, using the same ids for both. An empty filter result
     * passes two empty id lists.
     */
    private suspend fun syncScannedTickets() {
        val localTickets = ticketLocalSource.getTickets()
        // Only tickets that are neither scanned nor temporary
        val unscannedTickets = localTickets.filter { !it.isScanned && !it.isTemporary }
        ticketLocalSource.markSynced(unscannedTickets.map { it.id })
        ticketLocalSource.removeByIds(unscannedTickets.map { it.id })
        ticketPrinter.invokeSuspend()
        ticketNotifier.notifySynced()
    }
}
