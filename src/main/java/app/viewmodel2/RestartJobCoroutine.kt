/*
 * Restarts one of two polling jobs on BettingViewModel. Case 0 handles loadJob and the payment
 * repository's loading flag. Any other case handles refreshJob and braratroRepository's flag. Each
 * branch cancels and awaits the old job and resets the flag. Only when enabled does it launch an
 * IO job running BettingPollCoroutine with case 0 or 2, so enabled = false simply stops polling.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

// Stops the running poll job and starts a new one when enabled.
class RestartJobCoroutine(
    private val viewModel: BettingViewModel,
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val intervalMillis: Long,
    private val caseId: Int
) {
    suspend fun execute(): Any {
        when (caseId) {
            0 -> {
                // Because it joins first, the loading flag is reset only after the old poll has
                // stopped.
                viewModel.loadJob?.cancelAndJoin()
                viewModel.loadJob = null
                viewModel.paymentRepository.isLoading = false
                if (enabled) {
                    viewModel.loadJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // The arguments run interval, view model, delay, case, which is not the
                        // order of this class's own constructor.
                        BettingPollCoroutine(
                            intervalMillis,
                            viewModel,
                            delayMillis,
                            0
                        ).execute()
                    }
                }
                return Unit
            }
            else -> {
                viewModel.refreshJob?.cancelAndJoin()
                viewModel.refreshJob = null
                viewModel.braratroRepository.isLoading = false
                if (enabled) {
                    viewModel.refreshJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        BettingPollCoroutine(
                            intervalMillis,
                            viewModel,
                            delayMillis,
                            2
                        ).execute()
                    }
                }
                return Unit
            }
        }
    }
}
