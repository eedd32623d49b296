package app.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import be.evvaria.meridianbet.core.room.model.TicketModel
import kotlin.coroutines.Continuation

// Runs one of the store's ticket operations, chosen by kind
class TicketDispatchLambda(
    private val store: TicketDao,
    private val ticket: TicketModel,
    private val kind: Int
) : suspend () -> Unit {

    // The form app.betting.TicketRepository builds (the null is the lambda's continuation).
    constructor(store: TicketDao, ticket: TicketModel, continuation: Continuation<*>?, kind: Int) : this(store, ticket, kind)

    override suspend fun invoke() {
        // Kind 0 updates the stored ticket and 1 stores it. Any other value deletes it with its items.
        when (kind) {
            0 -> store.update(listOf(ticket))
            1 -> store.insert(ticket)
            else -> {
                store.deleteTicketItemsByQuery(SimpleSQLiteQuery("DELETE FROM ticket_item WHERE ticketId = ?", arrayOf(ticket.id)))
                store.deleteTicketsByQuery(SimpleSQLiteQuery("DELETE FROM ticket WHERE id = ?", arrayOf(ticket.id)))
            }
        }
    }
}
