/*
 * Asks to cash out for the given currency, amount and account, and hands the outcome with
 * postWrappedTo to result on the view model held in repository.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue

class RequestCashOutBlock(
    private val repository: CashOutViewModel,
    private val currency: String,
    private val amount: Double,
    private val account: String,
) {
    suspend fun invoke() {
        repository.arenaStreamEventsRepository.cashOutTicket(
            RequestCashOutValue(
                currency,
                amount,
                account,
            ),
        ) postWrappedTo repository.result
    }
}
