/*
 * Runs one sync step chosen by mode. Mode 0 fetches and saves arena stream events, then notifies
 * the service and returns Unit. Any other mode returns the result of syncing account events.
 */
package app.sports

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveArenaStreamEventsValue

class ArenaStreamSyncAction(
    val service: ActiveSportsService,
    val mode: Int
) {
    suspend fun execute(): Any {
        return when (mode) {
            0 -> {
                service.arenaStreamEvents.fetchAndSaveArenaStreamEvents(FetchAndSaveArenaStreamEventsValue())
                service.onArenaStreamEventsFetched()
                Unit
            }
            else -> service.account.syncEvents()
        }
    }
}
