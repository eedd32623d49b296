package app.viewmodel2

import androidx.lifecycle.viewModelScope
import app.common.Flags
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class SubmitTicketAction(
    private val type: Int,
    private val flag1: Boolean,
    private val flag2: Boolean,
) {
    suspend operator fun invoke(viewModel: TicketViewModel) {
        // Marks a ticket submission as running.
        Flags.flag = true
        try {
            // The fourth field of SubmitTicketValue is always false from this action.
            val result = viewModel.submitTicketUseCase.invoke(
                SubmitTicketValue(
                    type,
                    flag1,
                    flag2,
                    false,
                )
            )
            postWrapped(result, viewModel.stakeErrorState)
        } finally {
            // Cleared even if the use case throws or the coroutine is cancelled.
            Flags.flag = false
        }
    }

    // Waits for the previous submission to be cancelled before starting a new one.
    internal suspend fun TicketViewModel.restart() {
        // cancelAndJoin suspends until the old job has fully finished, so two submissions never
        // overlap.
        searchJob?.cancelAndJoin()
        searchJob = null
        // The new job is stored before it runs, so a later restart can cancel it.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            invoke(this@restart)
        }
    }
}
