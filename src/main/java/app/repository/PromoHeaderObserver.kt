/*
 * Streams promo headers from the promo_header table to the collector as results. invoke first
 * emits Success(null, true), then chooses a query by source. The casino source is queried by the
 * "mobile_casino" group, and every other source goes through PromoAndVirtualEventQuery. Each read
 * is mapped to Success. An exception becomes a single Failure, and because catch ends the upstream
 * flow, nothing follows it.
 */
package app.repository

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import result.Failure
import app.dao.PromoAndVirtualEventQuery
import app.dao.PromoByGroupQuery
import result.Success
import app.time.TimeProvider
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom

class PromoHeaderObserver(private val first: Int, private val second: PromoRepository, private val third: String) : suspend (FlowCollector<Any?>) -> Unit {
  // Casino promos are queried by group, every other source by source id (a loading Success first, then each read, or the Failure).
  override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
    flowCollector.emit(Success(null, true))
    val
    repo_second_1 = second
    if(first == PromoHeaderRoom.SOURCE_CASINO_PROMO) run {
      val repo_db_1 = repo_second_1.promoDao.database
      // TimeProvider.currentTime() is called inside the lambda, so each run of the query reads the
      // time then rather than at subscription.
      val repo_flow_1 = createFlow(repo_db_1, false, arrayOf("promo_header")) { PromoByGroupQuery("mobile_casino", third, TimeProvider.currentTime(), first).invoke(it) }
      flowCollector.emitAll(repo_flow_1.map<Any?, Any?> { Success(it) }.catch { emit(Failure(it)) })
    } else run {val
      repo_db_1 = repo_second_1.promoDao.database
      // Here first goes in as the source argument, with a trailing 1; the argument order differs
      // from the casino query.
      val repo_flow_1 = createFlow(repo_db_1, false, arrayOf("promo_header")) { PromoAndVirtualEventQuery(TimeProvider.currentTime(), third, first, 1).invoke(it) }
      flowCollector.emitAll(repo_flow_1.map<Any?, Any?> { Success(it) }.catch { emit(Failure(it)) })}
  }
}
