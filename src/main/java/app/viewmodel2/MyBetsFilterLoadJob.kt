package app.viewmodel2

import be.evvaria.meridianbet.core.modelui.ReportFilter

/**
 * Coroutine bodies that load bets for TicketViewModel and post the results.
 */
class MyBetsFilterLoadJob(
    private val target: Int, // 0: report for the my bets filter into cashoutState, 1: my bets into filterResultState
    private val viewModel: TicketViewModel,
    private val filterMode: Int
) {
    suspend fun load() {
        // filterMode feeds a ReportFilter for target 0 but goes straight to getMyBets otherwise.
        if (target == 0) {
            postWrapped(viewModel.eventFilter.fetchClientReport(ReportFilter().getMyBetsFilter(filterMode)), viewModel.cashoutState)
        } else {
            postWrapped(viewModel.sessionState.getMyBets(filterMode), viewModel.filterResultState)
        }
    }
}
