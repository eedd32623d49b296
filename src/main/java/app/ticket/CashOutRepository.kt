package app.ticket

import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue
import app.betting.TicketRepository
import app.casino.ClientReportRepository
import app.viewmodel2.call
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAutoCashOutRequest
import result.Failure
import result.Result2
import result.Success

/** Cash-out of the account's tickets on the server; [reportRepository] reads the tickets' report. */
class CashOutRepository(val ticketRepository: TicketRepository, val reportRepository: ClientReportRepository) {
    private val api get() = ticketRepository.service.api

    /** Sets the automatic cash-out of the ticket at this amount. */
    suspend fun setAutoCashOut(ticketId: String, amount: Double): Result2<Any?> =
        call { api.createAutoCashOut(UpdateAutoCashOutRequest(ticketId, amount)) }.done()

    /** Cashes the ticket out: the server's offer for it is read, then taken (the payload of the taken offer). */
    suspend fun cashOut(ticketId: String): Result2<Any?> = when (val offer = call { api.getCashOutForTicket(ticketId) }) {
        is Failure -> offer
        is Success -> when (val taken = call { api.putCashOut(ticketId, CashOutRequest()) }) {
            is Success -> Success(taken.data?.payload)
            is Failure -> taken
        }
    }

    /** [cashOut] of the value's ticket, as ViewModelCoroutine.cashOutRefresh calls it. */
    suspend fun refresh(value: RefreshCashOutValue): Result2<Any?> = cashOut(value.ticket.id)

    /** Takes the ticket's automatic cash-out off (CashOutDeleter). */
    suspend fun execute(value: DeleteAutoCashOutValue): Result2<Any?> = call { api.deleteAutoCashOut(value.ticketId) }.done()

    // An empty answer is done: Unit, as the callers of the automatic cash-out read it.
    private fun Result2<*>.done(): Result2<Any?> = if (this is Failure) this else Success(Unit)
}
