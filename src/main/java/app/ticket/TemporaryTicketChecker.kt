/*
 * Fetches a ticket through updateEntry and, when its isTemporary flag is true, deletes its items
 * and then the ticket itself; it also tests a sub-status returned by clearCache.
 */
package app.ticket

import app.betting.TicketRepository

class TemporaryTicketChecker(val repository: TicketRepository) {

    // Removes the ticket from storage when it is only a temporary one.
    suspend fun isTemporaryTicket(ticketId: String) {
        val ticket = repository.updateEntry(ticketId)

        ticket?.let {
            // The comparison with true treats a null flag the same as false, so the ticket is
            // kept.
            if (ticket.isTemporary == true) {
                repository.store.deleteTicketItems(listOf(ticketId))
                repository.store.deleteTickets(listOf(ticketId))
            }
        }
    }

    suspend fun isAuthorizationChangeRequired(): Boolean {
        return repository.clearCache()?.subStatus == "AUTHORIZATION_CHANGE_REQUIRED"
    }
}
