package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import resource.Resource
import result.Failure
import result.Success

/**
 * Observes the results of a request: the data of each Success goes to [onSuccess], the error of
 * each Failure to [onError]. A fragment observes for as long as its view lives.
 */
@JvmName("observeResultOf")
fun <T> LifecycleOwner.observeResult(
    liveData: LiveData<out Resource<T>?>,
    onSuccess: (T) -> Any?,
    onError: (Any?) -> Any? = {},
) = observeResult(this, liveData, onSuccess, onError)

fun <T> observeResult(
    owner: LifecycleOwner,
    liveData: LiveData<out Resource<T>?>,
    onSuccess: (T) -> Any?,
    onError: (Any?) -> Any? = {},
) {
    val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    liveData.observe(lifecycleOwner) { resource ->
        when (val result = resource?.result) {
            is Success -> onSuccess(result.data)
            is Failure -> onError(result.error)
            else -> Unit
        }
    }
}

/** The same observation with only a success handler, given as the trailing lambda (observeData(owner, liveData) { ... }). */
fun <T> observeData(owner: LifecycleOwner, liveData: LiveData<out Resource<T>?>, onSuccess: (T) -> Any?) =
    observeResult(owner, liveData, onSuccess)
