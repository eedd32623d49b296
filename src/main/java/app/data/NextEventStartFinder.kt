/*
 * Looks up the next event and finds its stored id for the game type that stateIndex picks (0 is
 * KENO, any other value LUCKY6). If no id is found, it syncs virtual events once and looks again.
 * It then suspends until the event's start time and returns the id.
 */
package app.data

import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import app.betting.NextEventRepository
import validation.errors.ErrorCodes
import result.Failure
import result.Result2
import result.Success
import java.util.Date
import kotlinx.coroutines.delay

class NextEventStartFinder(
    val repository: NextEventRepository,
    val syncer: VirtualEventSync,
    val stateIndex: Int,
) {
    suspend fun awaitNextEventStart(value: GetNextEventValue): Result2<Long?> {
        val noEvent = ErrorCodes.NO_NEXT_EVENT
        val gameType = if (stateIndex == 0) "KENO" else "LUCKY6"

        val event = repository.getNextEvent(value) ?: return Failure(noEvent)
        var eventId = repository.findIdByKey(event.startTime, gameType)

        // The second lookup can still find nothing; the method then returns Success holding a null
        // id.
        if (eventId == null) {
            syncer.syncVirtualEvents()
            eventId = repository.findIdByKey(event.startTime, gameType)
        }

        // For example, a start time 1500 ms from now gives a 1500 ms delay; zero or negative means
        // the event already started, so it fails.
        val skewTime = Date(event.startTime).time - Date().time
        if (skewTime <= 0) return Failure(noEvent)

        delay(skewTime)
        return Success(eventId)
    }
}
