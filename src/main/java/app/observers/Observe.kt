package app.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import resource.Resource
import result.Failure
import result.Success

/**
 * Observes a request's results for as long as the owner (a fragment: its view) lives: the data of
 * each Success goes to [onDataLoaded], the error of each Failure to [onError]. [onLoading] runs
 * when observing starts before the request has answered (no value yet), and for a Success that
 * asks to keep the loader on.
 */
fun <T> LifecycleOwner.observe(
    liveData: LiveData<out Resource<T>?>,
    onDataLoaded: (T) -> Any?,
    onError: (Any?) -> Any? = {},
    onLoading: () -> Any? = {},
) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    if (liveData.value == null) onLoading()
    liveData.observe(owner) { resource ->
        when (val result = resource?.result) {
            is Success -> if (result.showLoader) onLoading() else onDataLoaded(result.data)
            is Failure -> onError(result.error)
            else -> Unit
        }
    }
}
