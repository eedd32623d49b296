/*
 * Streams one league's rows and re-queries each time the league table is invalidated.
 * LeagueEmitter gets from and to, and HandledFlow pairs it with a CollectorAction on the same
 * collector.
 */
package app.repository

import androidx.room.coroutines.createFlow
import flows.HandledFlow
import flows.LeagueEmitter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import leagues.LeagueQuery
import result.Success

// Emits an empty success first, then the league rows as the table changes.
class LeagueFetcher(val repository: LeagueRepository, val leagueId: Long, val from: String, val to: String) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // This is sent before any query runs, so collectors get a value while the first read is
        // pending.
        collector.emit(Success(null))
        val league = createFlow(repository.leagueDao.db, false, arrayOf("league"), LeagueQuery(leagueId, 10))
        collector.emitAll(
            HandledFlow(
                flow(LeagueEmitter(league, from, to, 12)),
                CollectorAction(collector, 14)
            )
        )
    }
}
