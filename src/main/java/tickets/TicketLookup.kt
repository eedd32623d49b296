package tickets

import app.betting.TicketRepository
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.PayoutRetailTicketRequest
import result.Result2

/**
 * The retail tickets' lookup (ViewModelComponentImpl.createTicketLookup, over the ticket repository; PayoutTicketViewModel's
 * eventRepository).
 */
class TicketLookup(@JvmField val ticketRepository: Any?) {
    /** A retail ticket paid out to the player's account by its code alone (SuspendTaskBlock 3; v1/payout-ticket, no pin). */
    suspend fun payoutTicket(ticketCode: String): Result2<*> =
        call { (ticketRepository as TicketRepository).service.api.payoutRetailTicket(PayoutRetailTicketRequest(ticketCode, 0)) }
}
