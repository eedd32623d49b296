/*
 * Turns one promotion report table into a stream for a collector, choosing the table, the source
 * and the query variant by kind. Each branch first emits a holder built from Unit, so the
 * collector gets a value before any database work begins. It then builds a flow over one table
 * from a PromotionReportQuery or PromotionProgressQuery and wraps it in FlowBuilder and
 * FlowCollectLambda. That flow is paired with a PromotionFlowMapper bound to the same collector,
 * and the pair goes to FlowBuilders.collectPair, whose return ends collect.
 */
package app.repository

import app.betting.FlowCollectLambda
import app.betting.PromotionFlowMapper
import app.channel.FlowBuilder
import app.channel.FlowBuilders
import app.channel.FlowCollector
import app.channel.FlowPair
import app.dao.PromotionProgressQuery
import app.dao.PromotionReportQuery
import app.util.StringHelpers
import invalidation.InvalidationTracker2
import promotions.PromotionConstants

// kind 0 and 2 observe casino_promotion_report, kind 1 observes casino_promotion_progress_report.
class PromotionReportFlow(
    private val promotionRepository: DataRefresher,
    private val kind: Int
) {

    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        // Any kind other than 0 or 1, negative values included, takes the else branch.
        when (kind) {
            0 -> {
                flowCollector.emit(StringHelpers.createHolder(1, Unit, null))
                PromotionConstants.constants
                val flow = InvalidationTracker2.createFlow(
                    tables = arrayOf("casino_promotion_report"),
                    database = promotionRepository.itemSource.database,
                    inTransaction = false,
                    query = PromotionReportQuery(promotionRepository.itemSource, 1)
                )
                val currencyFlow = FlowBuilder(FlowCollectLambda(flow, null, 3))
                val pair = FlowPair(currencyFlow, PromotionFlowMapper(flowCollector, null, 5))
                FlowBuilders.collectPair(flowCollector, pair)
            }

            1 -> {
                flowCollector.emit(StringHelpers.createHolder(1, Unit, null))
                // Only this branch uses ticketSource, both for the database and for the query.
                val flow = InvalidationTracker2.createFlow(
                    tables = arrayOf("casino_promotion_progress_report"),
                    database = promotionRepository.ticketSource.database,
                    inTransaction = false,
                    query = PromotionProgressQuery(promotionRepository.ticketSource, 1)
                )
                val currencyFlow = FlowBuilder(FlowCollectLambda(flow, null, 9))
                val pair = FlowPair(currencyFlow, PromotionFlowMapper(flowCollector, null, 11))
                FlowBuilders.collectPair(flowCollector, pair)
            }

            else -> {
                flowCollector.emit(StringHelpers.createHolder(1, Unit, null))
                // Same table and source as kind 0, but the query receives 2 instead of 1.
                val flow = InvalidationTracker2.createFlow(
                    tables = arrayOf("casino_promotion_report"),
                    database = promotionRepository.itemSource.database,
                    inTransaction = false,
                    query = PromotionReportQuery(promotionRepository.itemSource, 2)
                )
                val currencyFlow = FlowBuilder(FlowCollectLambda(flow, null, 12))
                val pair = FlowPair(currencyFlow, PromotionFlowMapper(flowCollector, null, 14))
                FlowBuilders.collectPair(flowCollector, pair)
            }
        }
    }
}
