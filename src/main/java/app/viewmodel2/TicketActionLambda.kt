/*
 * A coroutine block for two ticket actions, chosen by which public constructor is called, since
 * both take the same three values. The code-first constructor sets case 0, which pays out a retail
 * ticket and posts to oddsState. The id-first constructor sets case 1, which runs
 * removeBraraTroFromTicket and posts to selectionState.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.PayoutRetailTicketValue
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import kotlinx.coroutines.CoroutineScope

/**
 * The primary constructor is private, so caseId can only be 0 or 1, as set by the two overloads
 * below.
 */
class TicketActionLambda private constructor(
    val caseId: Int,
    val viewModel: TicketViewModel,
    val ticketId: Int,
    val ticketCode: String
) : suspend (CoroutineScope) -> Unit {
    // Argument order selects the action: id first removes the bet boost.
    constructor(viewModel: TicketViewModel, ticketId: Int, ticketCode: String) :
        this(1, viewModel, ticketId, ticketCode)

    // Code first pays out the retail ticket.
    constructor(viewModel: TicketViewModel, ticketCode: String, ticketId: Int) :
        this(0, viewModel, ticketId, ticketCode)

    /**
     * The two value classes take id and code in opposite orders, so the arguments are swapped
     * between the branches.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> viewModel.payoutFilter.payoutRetailTicket(
                PayoutRetailTicketValue(
                    ticketCode,
                    ticketId
                )
            ).postWrapped(viewModel.oddsState)

            else -> viewModel.freeBetFilter.removeBraraTroFromTicket(
                RemoveBraraTroFromTicketValue(
                    ticketId,
                    ticketCode
                )
            ).postWrapped(viewModel.selectionState)
        }
    }
}
