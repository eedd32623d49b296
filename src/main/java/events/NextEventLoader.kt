package events

import app.betting.NextEventRepository
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The virtual races' next-event lookup over the NextEventRepository that ServiceFactory case 42 hands in
 * (NextEventSourceBuilder's nextEventUseCase / secondNextEventUseCase).
 */
class NextEventLoader(@JvmField val nextEventRepository: Any?) {
    val eventRepository: NextEventRepository get() = nextEventRepository as NextEventRepository

    /** The stored virtual event that follows the value's current one (virtual_event; null when none is stored), read on the IO dispatcher. */
    fun fetchNextEvent(value: GetNextEventValue): Flow<VirtualEventModel?> = flow { emit(eventRepository.getNextEvent(value)) }.flowOn(Dispatchers.IO)
}
