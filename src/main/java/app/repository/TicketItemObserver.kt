/*
 * Observes the ticket_item and ticket tables and forwards the ticket items for third. invoke emits
 * an initial holder, then builds a createFlow with a TicketItemsQuery. The query is given 1 when
 * first is 0, and 2 otherwise. The flow is collected through collectMapped.
 */
package app.repository

import app.channel.FlowBuilder
import app.channel.FlowBuilders
import kotlinx.coroutines.flow.FlowCollector
import app.dao.TicketItemsQuery
import result.Success

class TicketItemObserver(private val first: Int, private val second: TicketRepository, private val third: String) {
  // Emits the initial state, then the ticket items each time the ticket tables change.
  public suspend operator fun invoke(flowCollector: FlowCollector<Success<Unit>>) {
    flowCollector.emit(Unit.createHolder())
    when(first) {
      0 -> run {val
        repo_second_1 = second;val
        repo_db_1 = repo_second_1.ticketDao.db;val n = third.toString()
        // Listing both tables means a change to either one re-runs the query.
        val repo_flow_1 = repo_db_1.createFlow(false, arrayOf("ticket_item", "ticket"), TicketItemsQuery(n, repo_second_1.ticketDao, 1))
        // Unlike the other observers, this passes the FlowBuilder alone, with no failure handler
        // paired.
        FlowBuilders.collectPair(flowCollector,FlowBuilder(repo_flow_1.collectMapped(25)))}
      else -> {val
        repo_second_1 = second;val
        repo_db_1 = repo_second_1.ticketDao.db
        val repo_flow_1 = repo_db_1.createFlow(false, arrayOf("ticket_item", "ticket"), TicketItemsQuery(third, repo_second_1.ticketDao, 2))
        FlowBuilders.collectPair(flowCollector,FlowBuilder(repo_flow_1.collectMapped(29)))}
    }
  }
}
