package tasks

import app.viewmodel2.SportsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * SportsViewModel.launchRequest's job (kind 10, the one kind built): the request for [value] is announced on the view
 * model's eventInput. No file shows more of this job (nothing calls launchRequest or observes eventInput): plainest reading.
 */
class ViewModelTask(private val viewModel: SportsViewModel, private val value: String?, unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventInput.postValue(Unit)
    }
}
