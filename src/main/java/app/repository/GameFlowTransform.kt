package app.repository

import be.evvaria.meridianbet.core.room.model.GameModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/** SuspendingLoader kind 3's owner: the games store (its DAOs, GameObserver's gameDao). */
typealias GameRepository = ItemListWriter

/**
 * SuspendingLoader kind 3's mapping: each time the event's stored games change, those of the market group [key] as a
 * Success. GUESS: no file shows which games the key keeps; the market group is the game's one text that a screen picks.
 */
class GameFlowTransform(private val rows: Flow<*>, completion: Any?, private val key: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        rows.collect { games -> collector.emit(Success((games as List<*>).filter { (it as GameModel).marketGroupName == key })) }
    }
}
