package observing

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import result.Failure
import result.Success
import resource.Resource

/**
 * Observes a screen state (a Resource) for as long as [this] owner (a fragment: its view) lives: each Success goes whole to [onSuccess]
 * (its data, its loader flag), each Failure to [onError]; [onDone] runs after either, once the result has been handled.
 */
fun <T> LifecycleOwner.observe(
    liveData: LiveData<out Resource<T>?>,
    onSuccess: (Success<T>) -> Unit,
    onError: (Failure) -> Unit = {},
    onDone: () -> Unit = {},
) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    liveData.observe(owner) { resource ->
        when (val result = resource?.result) {
            is Success -> onSuccess(result)
            is Failure -> onError(result)
            else -> return@observe
        }
        onDone()
    }
}
