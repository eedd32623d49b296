/*
 * Runs one of four coroutine bodies chosen by caseId. Cases 0 and 1 wait 120 ms, then post the
 * items wrapped in ResourceEvent(Success) to resultsLiveData or stateLiveData. Case 2 and every
 * other value restart fetchJob or updateJob with a fresh IO job that runs case 1 or case 0.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import resource.ResourceEvent
import result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// caseId selects which live data is posted, or which job is restarted.
class DelayedPostCoroutine(
    private val viewModel: GamesByEventViewModel,
    private val items: List<Any?>,
    private val caseId: Int
) {
    suspend fun execute(): Any {
        when (caseId) {
            0 -> {
                // A delay is cancellable, so a restart during these 120 ms drops this post and
                // only the newest items reach observers.
                delay(120L)
                viewModel.resultsLiveData.postValue(ResourceEvent(Success(items)))
                return Unit
            }
            1 -> {
                delay(120L)
                viewModel.stateLiveData.postValue(ResourceEvent(Success(items)))
                return Unit
            }
            2 -> {
                // Joining waits until the old job has ended, so two delayed posts never race.
                viewModel.fetchJob?.cancelAndJoin()
                viewModel.fetchJob = null
                viewModel.fetchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                    DelayedPostCoroutine(
                        viewModel,
                        items,
                        1
                    ).execute()
                }
                return Unit
            }
            else -> {
                viewModel.updateJob?.cancelAndJoin()
                viewModel.updateJob = null
                viewModel.updateJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                    DelayedPostCoroutine(
                        viewModel,
                        items,
                        0
                    ).execute()
                }
                return Unit
            }
        }
    }
}
