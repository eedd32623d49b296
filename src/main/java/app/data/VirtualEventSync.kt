/*
 * Fetches events from one of four service calls chosen by stateIndex. It saves each response's
 * virtual event model to the event store and submits every game model to gameStore. It returns the
 * service's error as Failure, or Success once both stores have been called.
 */
package app.data

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue
import dao.DaoStatement
import app.betting.ListSubmitter
import app.betting.NextEventRepository
import app.events.EventRepositoryHolder as EventRepository
import result.Failure
import result.Result2
import result.Success
import androidx.room.util.performSuspending

class VirtualEventSync(
    val repository: NextEventRepository,
    val virtualEventStore: EventRepository,
    val gameStore: ListSubmitter,
    val stateIndex: Int,
) {
    suspend fun syncVirtualEvents(): Result2<Unit> {
        // Only indices outside 0..2 (for example 3 or -1) run this database step, and those same
        // indices use fetchSummary below.
        if (stateIndex !in 0..2) {
            // Runs work on the local database before the events with markets are fetched.
            performSuspending(repository.store.matchQueries.database, false, true, DaoStatement(0))
        }
        when (val result = when (stateIndex) {
            0 -> repository.service.fetchProfile()
            1 -> repository.service.fetchHistory()
            2 -> repository.service.fetchList()
            else -> repository.service.fetchSummary()
        }) {
            is Failure -> return Failure(result.error)
            is Success -> {
                // Null data skips both the event save and the game submit, yet the method still
                // returns Success.
                result.data?.let {
                    val virtualEvents = ArrayList<VirtualEventModel>()
                    // One virtual event is added per response, kept in response order.
                    it.forEach { response -> virtualEvents.add(response.galveBexModel) }
                    val virtualEventValue = SaveVirtualEventValue(virtualEvents)
                    virtualEventStore.saveVirtualEvents(virtualEventValue)
                }
                result.data?.let {
                    // Flattens the game lists of all responses into one list; responses without
                    // games add nothing, so an empty list can still be submitted.
                    val games = mutableListOf<GameModel>()
                    it.forEach { response ->
                        response.gameModel?.let { items -> for (item in items) games.add(item) }
                    }
                    gameStore.submit(games)
                }
                return Success(Unit)
            }
        }
    }
}
