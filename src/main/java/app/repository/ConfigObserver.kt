/*
 * Observes one of several database tables, chosen by the integer first, and relays each change to
 * the collector. invoke emits an initial holder first. It then builds a change-tracking flow with
 * createFlow over the selected table and a query object, and wraps that flow with collectLambda.
 * It pairs the result with an errorHandler and hands the pair to FlowBuilders.collectPair. The
 * DAOs all come from second.
 */
package app.repository

import app.channel.FlowBuilder
import app.channel.FlowBuilders
import kotlinx.coroutines.flow.FlowCollector
import app.channel.FlowPair
import app.dao.ConnectionError
import app.dao.NavigationItemQuery
import app.dao.SectionQuery
import result.Success

/**
 * first selects the table: 0 is limit_availability_period, 1 is casino_bottom_navigation_item, 2
 * and 3 are limit_configuration, and 4 or any other value is navigation_item.
 */
class ConfigObserver(private val first: Int, private val second: BetBuilderRepositories) {
  // Emits the initial state, then the query results each time the observed table changes.
  public suspend operator fun invoke(flowCollector: FlowCollector<Success<Unit>>) {
    // The holder goes out before the database is touched, so the collector gets a value ahead of
    // any query result.
    flowCollector.emit(Unit.createHolder())
    when(first) {
      // Case 0 builds its ConnectionError from a number alone, while cases 2 and 3 also pass the
      // DAO.
      0 -> FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(second.limitAvailabilityDao.db.createFlow(false, arrayOf("limit_availability_period"), ConnectionError(3)).collectLambda(15)),FlowBuilders.errorHandler(flowCollector,17)))
      1 -> FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(second.casinoNavigationDao.db.createFlow(false, arrayOf("casino_bottom_navigation_item"), SectionQuery(second.casinoNavigationDao, 0)).collectLambda(16)),FlowBuilders.errorHandler(flowCollector,18)))
      2 -> {
        val
        // Cases 2 and 3 build the same limit_configuration flow and differ only in the numbers
        // given to collectLambda and errorHandler.
        limitConfigurationDao = second.limitConfigurationDao;FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(limitConfigurationDao.db.createFlow(false, arrayOf("limit_configuration"), ConnectionError(limitConfigurationDao, 5)).collectLambda(17)),FlowBuilders.errorHandler(flowCollector,19)))}
      3 -> {val
        limitConfigurationDao = second.limitConfigurationDao;FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(limitConfigurationDao.db.createFlow(false, arrayOf("limit_configuration"), ConnectionError(limitConfigurationDao, 5)).collectLambda(18)),FlowBuilders.errorHandler(flowCollector,20)))}
      4 -> {val
        // Case 4 and else differ only in the NavigationItemQuery argument (3 versus 0) and the
        // handler numbers; any first outside 0 to 4, negatives included, falls to else.
        navigationItemDao = second.navigationItemDao;FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(navigationItemDao.db.createFlow(false, arrayOf("navigation_item"), NavigationItemQuery(navigationItemDao, 3)).collectLambda(19)),FlowBuilders.errorHandler(flowCollector,21)))}
      else -> {val
        navigationItemDao = second.navigationItemDao;FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(navigationItemDao.db.createFlow(false, arrayOf("navigation_item"), NavigationItemQuery(navigationItemDao, 0)).collectLambda(20)),FlowBuilders.errorHandler(flowCollector,22)))}
    }
  }
}
