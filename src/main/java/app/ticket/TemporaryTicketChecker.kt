package app.ticket

import app.betting.TicketRepository
import usecase.AsyncTask2

class TemporaryTicketChecker(val repository: TicketRepository) : AsyncTask2() {

    // Removes the ticket from storage when it is only a temporary one.
    suspend fun isTemporaryTicket(ticketId: String) {
        val ticket = repository.updateEntry(ticketId)

        ticket?.let {
            if (ticket.isTemporary() == true) {
                repository.store.removeTemporary(listOf(ticketId))
                repository.store.removeByIds(listOf(ticketId))
            }
        }
    }

    suspend fun isAuthorizationChangeRequired(): Boolean {
        return repository.clearCache()?.subStatus == "AUTHORIZATION_CHANGE_REQUIRED"
    }
}
