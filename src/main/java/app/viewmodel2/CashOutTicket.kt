package app.viewmodel2

import app.betting.TicketRepository
import app.sync.ArenaStreamEventsRepository
import be.evvaria.meridianbet.core.api.dto.request.CashOutRequest
import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue
import result.Failure
import result.Result2
import result.Success

/**
 * Kind 22 (CashOutViewModel's, over the ticket repository; RequestCashOutBlock): the ticket's cash-out taken at the value's amount
 * (PUT v1/cash-out/{ticketId}, the ticket named by the value's third field); the server refuses an amount that is no longer its offer.
 */
suspend fun ArenaStreamEventsRepository.cashOutTicket(value: RequestCashOutValue): Result2<Any?> =
    when (val taken = call { (first as TicketRepository).service.api.putCashOut(value.account, CashOutRequest(value.amount, value.currency)) }) {
        is Success -> Success(taken.data?.payload)
        is Failure -> taken
    }
