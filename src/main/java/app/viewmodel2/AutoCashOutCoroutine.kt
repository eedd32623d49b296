package app.viewmodel2

import app.coroutines.usecase.CashOutDeleter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * My Bets' automatic cash-out of a placed ticket: set at [amount] (the answer to cashoutState), or taken off when the
 * amount is 0.0 (the auto cash-out widget's cancel), through CashOutDeleter.
 */
class AutoCashOutCoroutine(
    private val viewModel: TicketViewModel,
    private val ticketId: String,
    private val amount: Double,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (amount == 0.0) CashOutDeleter(viewModel, ticketId, false).invoke(scope)
        else postWrapped(viewModel.casinoLaunchResult.setAutoCashOut(ticketId, amount), viewModel.cashoutState)
    }
}
