package flows

import be.evvaria.meridianbet.core.room.model.LeagueModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/**
 * LeagueFetcher's mapping of the stored league: each time [league] gives the row (or null for an unknown league), the
 * league's name ("" when there is none) with the region and sport names [from] and [to] that the caller read.
 * [kind] is the tag its caller gives (12).
 */
class LeagueEmitter(val league: Flow<Any?>, val from: String, val to: String, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        league.collect { collector.emit(Success(Triple((it as LeagueModel?)?.name ?: "", from, to))) }
    }
}
