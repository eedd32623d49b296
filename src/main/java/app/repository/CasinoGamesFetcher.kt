/*
 * Turns one page of casino_games into a live stream: Success(null) first, then whatever the Room
 * query yields each time the table is invalidated. Both branches build the same pipeline, a Room
 * flow fed to CasinoGamesEmitter inside a HandledFlow with a CasinoCollectorAction on the same
 * collector, and differ only in integer arguments.
 */
package app.repository

import androidx.room.coroutines.createFlow
import casino.CasinoCollectorAction
import casino.CasinoGamesEmitter
import dao.CasinoGamesPageQuery
import flows.HandledFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Success

// Emits an empty success first, then the casino_games rows as the table changes.
class CasinoGamesFetcher(val repository: DataRefresher, val page: Int, val size: Int, val variant: Int) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Success(null))
        // Only 0 picks the first branch; any other variant, negatives included, falls to the else
        // branch.
        when (variant) {
            0 -> {
                val dao = repository.casinoGameDao
                // Because only casino_games is listed, writes to other tables never re-run this
                // page query.
                val games = createFlow(dao.db, false, arrayOf("casino_games"), CasinoGamesPageQuery(page, size, dao, 1))
                collector.emitAll(
                    HandledFlow(
                        flow(CasinoGamesEmitter(games, 5)),
                        CasinoCollectorAction(collector, 7)
                    )
                )
            }
            else -> {
                val dao = repository.casinoGameDao
                val games = createFlow(dao.db, false, arrayOf("casino_games"), CasinoGamesPageQuery(page, size, dao, 0))
                collector.emitAll(
                    HandledFlow(
                        flow(CasinoGamesEmitter(games, 6)),
                        CasinoCollectorAction(collector, 8)
                    )
                )
            }
        }
    }
}
