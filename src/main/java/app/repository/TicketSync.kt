/*
 * Turns Room's observable queries over the ticket and ticket_item tables into flows that first
 * emit a loading value and then each query result wrapped in Success. The three methods differ
 * only in the number passed to TicketQuery, and in the boolean flag given to createFlow, which
 * only invoke sets to true.
 */
package app.repository

import androidx.room.coroutines.createFlow
import dao.TicketQuery
import app.dao.TicketDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Success
import util.Resources

/*  Streams the tickets stored in the database, preceded by a loading state. */
class TicketSync(val source: TicketDao) {
    suspend fun invoke(): Flow<Success<List<TicketModel>>> = source.let { s ->
        flow {
            emit(Resources.loading(1, Unit, null))
            // Listing both tables makes Room re-run the query whenever either one changes.
            val tickets = createFlow(s.database, true, arrayOf("ticket_item", "ticket"), TicketQuery(s, 2))
            emitAll(flow { tickets.collect { emit(Success(it)) } })
        }
    }

    suspend fun observeTickets(): Flow<Success<List<TicketModel>>> = source.let { s ->
        flow {
            emit(Resources.loading(1, Unit, null))
            val tickets = createFlow(s.database, false, arrayOf("ticket_item", "ticket"), TicketQuery(s, 4))
            emitAll(flow { tickets.collect { emit(Success(it)) } })
        }
    }

    suspend fun observeTicketItems(): Flow<Success<List<TicketModel>>> = source.let { s ->
        flow {
            emit(Resources.loading(1, Unit, null))
            val tickets = createFlow(s.database, false, arrayOf("ticket_item", "ticket"), TicketQuery(s, 5))
            emitAll(flow { tickets.collect { emit(Success(it)) } })
        }
    }
}
