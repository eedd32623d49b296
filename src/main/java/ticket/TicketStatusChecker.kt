package ticket

import app.betting.TicketRepository
import app.viewmodel2.call
import result.Result2

/** The answer to a ticket that the server holds for authorization (TicketViewModel takes it as app.ticket.TicketStore). */
class TicketStatusChecker(val ticketRepository: TicketRepository) {
    private val api get() = ticketRepository.service.api

    /** Accepts (true) or rejects (false) the held ticket. */
    suspend fun answer(accept: Boolean): Result2<Any?> = if (accept) call { api.acceptTicket() } else call { api.rejectTicket() }
}
