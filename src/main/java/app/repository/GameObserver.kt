/*
 * Observes the game table for the id in third and forwards mapped results to the collector. invoke
 * emits an initial holder, then builds one createFlow over "game" with a DatabaseQuery on third
 * and the game DAO. Only after that does first pick which collectMapped and failureHandler numbers
 * are paired.
 */
package app.repository

import app.channel.FlowBuilder
import app.channel.FlowBuilders
import kotlinx.coroutines.flow.FlowCollector
import app.channel.FlowPair
import result.Success
import app.storage.DatabaseQuery

class GameObserver(private val first: Int, private val second: ItemListWriter, private val third: Long) {
  // Emits the initial state, then the game query results each time the "game" table changes.
  public suspend operator fun invoke(flowCollector: FlowCollector<Success<Unit>>) {
    flowCollector.emit(Unit.createHolder())
    val
    gameDao = second.gameDao;val repo_db_1 = gameDao.db
    // The flow is built once before the branch, so both cases watch the identical query.
    val repo_flow_1 = repo_db_1.createFlow(false, arrayOf("game"), DatabaseQuery(third, gameDao))
    when(first) {
      0 -> FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(repo_flow_1.collectMapped(3)),FlowBuilders.failureHandler(flowCollector,8)))
      else -> FlowBuilders.collectPair(flowCollector,FlowPair(FlowBuilder(repo_flow_1.collectMapped(4)),FlowBuilders.failureHandler(flowCollector,9)))
    }
  }
}
