package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.observers.observeWithoutSnackBar
import resource.Resource
import result.Failure
import result.Success
import validation.errors.RequestError
import validation.errors.MessageError

/**
 * Observes a request's results for as long as [this] owner (a fragment: its view) lives. A Success
 * that asks for the loader (showLoader) is the request still running and goes to [onSpecialError];
 * any other Success hands its data to [onSuccess]; a Failure hands its error to [onError] (an error
 * that is no RequestError arrives as its text).
 */
@JvmName("observeResourceOf")
fun <T> LifecycleOwner.observeResource(
    liveData: LiveData<out Resource<T>?>,
    onSuccess: (T) -> Unit,
    onError: (RequestError) -> Unit = {},
    onSpecialError: () -> Unit = {},
) = observeResource(this, liveData, onSuccess, onError, onSpecialError)

/** The same, with the owner passed first; [onLoading] gets the loading state. */
fun <T> observeResource(
    owner: LifecycleOwner,
    liveData: LiveData<out Resource<T>?>,
    onSuccess: (T) -> Unit,
    onError: (RequestError) -> Unit = {},
    onLoading: () -> Unit = {},
) {
    val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
    liveData.observe(lifecycleOwner) { resource ->
        when (val result = resource?.result) {
            is Success -> if (result.showLoader) onLoading() else onSuccess(result.data)
            is Failure -> onError(result.error as? RequestError ?: MessageError(result.error.toString()))
            else -> Unit
        }
    }
}

/** A request's results as the exclusion limits dialog observes them: the data to [onSuccess], the error to [onError]. */
fun LifecycleOwner.observe(liveData: LiveData<out Resource<Any?>?>, onSuccess: (Any?) -> Unit, onError: ((Any?) -> Unit)? = null) =
    observeResource(this, liveData, onSuccess, { onError?.invoke(it) })

/** A request's results with their errors: the data to [onSuccess], each error to [onError], which shows it (no snackbar besides). */
fun <T> LifecycleOwner.observeWithErrors(liveData: LiveData<out Resource<T>?>, onSuccess: (T) -> Unit, onError: (Any?) -> Unit) =
    observeWithoutSnackBar(liveData, onSuccess, onError)
