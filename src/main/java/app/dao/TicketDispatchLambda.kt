package app.dao

import be.evvaria.meridianbet.core.room.model.TicketModel

// Runs one of the store's ticket operations, chosen by kind
class TicketDispatchLambda(
    private val store: TicketStore,
    private val ticket: TicketModel,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Kind 0 handles the ticket and 1 syncs it. Any other value persists it.
        when (kind) {
            0 -> TicketStore.handleTicket(store, ticket)
            1 -> TicketStore.syncTicket(store, ticket)
            else -> TicketStore.persistTicket(store, ticket)
        }
    }
}
