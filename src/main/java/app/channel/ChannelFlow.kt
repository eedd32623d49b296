package app.channel

import app.viewmodel2.toCasinoGameUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import result.Success

/**
 * The casino view model's stored game lists as its live data shows them: each list of stored games that [source] sends,
 * as the casino screens' games (favourites: kind 8, recently played: kind 10), wrapped in a Resource.
 */
class ChannelFlow(val source: Flow<List<CasinoGameModel>>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { games -> collector.emit(Resource(Success(games.map { it.toCasinoGameUI() }))) }
    }
}
