/*
 * Streams results from one of two tables to the collector and re-queries each time that table is
 * invalidated. The variant picks both the DAO and the table. The Room flow goes through
 * ResultsEmitter inside HandledFlow with a ResultsCollectorAction on the same collector.
 */
package app.repository

import androidx.room.coroutines.createFlow
import flows.HandledFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Success
import results.ResultsQuery

// Emits an empty success first, then the lucky six or virtual racing results as the table changes.
class RacingResultsFetcher(val repository: SyncCoordinator, val variant: Int) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Success(null))
        when (variant) {
            // Variant 0 reads lucky_six_results through luckySixDao.
            0 -> {
                val dao = repository.luckySixDao
                val results = createFlow(dao.db, false, arrayOf("lucky_six_results"), ResultsQuery(dao, 21))
                collector.emitAll(
                    HandledFlow(
                        flow(ResultsEmitter(results, 1)),
                        ResultsCollectorAction(collector, 4)
                    )
                )
            }
            else -> {
                // Every nonzero variant reads virtual_racing_results through galveBexDao. The
                // watched table must match the one this DAO queries, or updates would not trigger
                // re-runs.
                val dao = repository.galveBexDao
                val results = createFlow(dao.db, false, arrayOf("virtual_racing_results"), ResultsQuery(dao, 23))
                collector.emitAll(
                    HandledFlow(
                        flow(ResultsEmitter(results, 4)),
                        ResultsCollectorAction(collector, 8)
                    )
                )
            }
        }
    }
}
