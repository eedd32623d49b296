/*
 * Runs one of the ticket view model's background tasks, chosen by case index, as the body of a
 * coroutine launch.
 */
package app.viewmodel2

import resource.Resource
import result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

// Each index selects one of the ticket view model's background tasks.
class ViewModelTaskCoroutine(val viewModel: TicketViewModel, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                postWrapped(viewModel.marketFilterUseCase.marketFilter(), viewModel.kenoState)
            }

            1 -> {
                viewModel.getReportUseCase.fetch()
            }

            2 -> {
                viewModel.getSelectionsUseCase.fetch()
            }

            3 -> {
                viewModel.getTicketsUseCase.fetch()
            }

            4 -> {
                viewModel.filterState.emitLimitUpdate()
            }

            5 -> {
                // The bonus is reported as done only after 2.5 seconds, and postValue lets this
                // run off the main thread.
                delay(2500)
                viewModel.bonusDoneState.postValue(
                    Resource(
                        Success(true)
                    )
                )
            }

            6 -> {
                // The first-load flag is set only after five seconds, so cancelling the launching
                // job before then leaves it unchanged.
                delay(5000)
                viewModel.firstLoad = true
            }

            7 -> {
                viewModel.reportCallback.report(Success(""))
            }

            else -> {
                // Waits for the refresh job to finish cancelling before clearing the reference,
                // and a null job is skipped.
                viewModel.refreshJob?.cancelAndJoin()
                viewModel.refreshJob = null
            }
        }
    }
}
