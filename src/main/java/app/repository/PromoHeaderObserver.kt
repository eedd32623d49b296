package app.repository

import app.channel.FlowBuilder
import app.channel.FlowBuilders
import app.channel.FlowCollector
import app.channel.FlowPair
import app.dao.PromoAndVirtualEventQuery
import app.dao.PromoByGroupQuery
import result.Success
import app.time.TimeProvider
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom

/**
 * Casino promos are queried by group, every other source by source id.
 */
class PromoHeaderObserver(private val first: Int, private val second: PromoRepository, private val third: String) {
  // Casino promos are queried by group, every other source by source id.
  public suspend operator fun invoke(flowCollector: FlowCollector<Success<Unit>>) {
    flowCollector.emit(Unit.createHolder())
    val
    repo_second_1 = second
    // Only SOURCE_CASINO_PROMO takes the group query with the fixed "mobile_casino" group; any
    // other first value is treated as a source id.
    if(first == PromoHeaderRoom.SOURCE_CASINO_PROMO) run {
      val repo_db_1 = repo_second_1.promoDao.db
      // TimeProvider.now() is read once when the flow is built, so later emissions filter against
      // that same instant, not the current time.
      val repo_flow_1 = repo_db_1.createFlow(false, arrayOf("promo_header"), PromoByGroupQuery("mobile_casino", third, TimeProvider.now(), first))
      FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(repo_flow_1.collectMapped(17)),FlowBuilders.failureHandler(flowCollector,26)))
    } else run {val
      repo_db_1 = repo_second_1.promoDao.db
      val repo_flow_1 = repo_db_1.createFlow(false, arrayOf("promo_header"), PromoAndVirtualEventQuery(TimeProvider.now(), third, first, 1))
      FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(repo_flow_1.collectMapped(18)),FlowBuilders.failureHandler(flowCollector,27)))}
  }
}
