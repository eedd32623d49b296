/*
 * Runs as a flow-builder body: it first emits a success state, then streams the results of a
 * database query that watches one table through InvalidationTracker2.createFlow. caseIndex picks
 * the table and its query argument, plus two numbers passed on to FlowCollectLambda and
 * PromotionFlowMapper.
 */
package app.repository

import app.channel.FlowBuilder
import app.channel.FlowBuilders
import app.channel.FlowCollector
import app.channel.FlowPair
import e9.Flow
import e9.InvalidationTracker2
import app.betting.FlowCollectLambda
import app.betting.PromotionFlowMapper
import app.dao.CasinoGameQuery
import de.zalvenex.mobile.io.ktor.websocket.a_2
import app.util.StringHelpers

/**
 * Emits an initial state, then every result of the casino query picked by [caseIndex].
 */
internal class CasinoSyncCollector(
    private val repository: DataRefresher,
    private val sourceId: Int,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Watches casino_games on navigationStore's database, and CasinoGameQuery receives sourceId
     * and query.
     */
    private fun games(query: Int): Flow<*> = InvalidationTracker2.createFlow(
        repository.navigationStore.database, false,
        arrayOf("casino_games"),
        CasinoGameQuery(sourceId, repository.navigationStore, query)
    )

    /**
     * This has the same shape as games, but it watches casino_providers on itemStore's database.
     */
    private fun providers(kind: Int): Flow<*> = InvalidationTracker2.createFlow(
        repository.itemStore.database, false,
        arrayOf("casino_providers"),
        a_2(sourceId, kind)
    )

    private fun sections(kind: Int): Flow<*> = InvalidationTracker2.createFlow(
        repository.ticketStore.database, false,
        arrayOf("casino_sections"),
        a_2(sourceId, kind)
    )

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // This emit comes before any query flow is built, so the collector always sees this state
        // first.
        collector.emit(StringHelpers.success(1, Unit, null))
        // For example, caseIndex 2 watches casino_sections with 8 and passes 11 and 13 on. Any
        // value other than 0 to 3 falls to providers(5).
        val (flow, k, i) = when (caseIndex) {
            0 -> Triple(games(1), 4, 6)
            1 -> Triple(providers(4), 10, 12)
            2 -> Triple(sections(8), 11, 13)
            3 -> Triple(games(0), 13, 15)
            else -> Triple(providers(5), 14, 16)
        }
        // The mapper gets the same collector, so the initial state and the query results reach one
        // destination.
        FlowBuilders.emitAll(
            collector,
            FlowPair(FlowBuilder(FlowCollectLambda(flow, null, k)), PromotionFlowMapper(collector, null, i))
        )
    }
}
