package app.observers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.login.dialogs.BankAccountListeners
import resource.Resource
import result.Failure
import result.Success

/**
 * Observes a request's results for as long as the owner (a fragment: its view) lives: the data of
 * each Success goes to [onDataLoaded], the error of each Failure to [onError]; with no [onError] the
 * failure shows in the app's snackbar (the owner's screen). [onLoading] runs when observing starts
 * before the request has answered (no value yet), and for a Success that asks to keep the loader on.
 */
fun <T> LifecycleOwner.observe(
    liveData: LiveData<out Resource<T>?>,
    onDataLoaded: (T) -> Any?,
    onError: ((Any?) -> Any?)? = null,
    onLoading: () -> Any? = {},
) = observeWithoutSnackBar(liveData, onDataLoaded, onError ?: { error ->
    val view = if (this is Fragment) view else (this as? Activity)?.findViewById(android.R.id.content)
    if (view != null) BankAccountListeners.showFailureSnackbar(view, error, null)
}, onLoading)

/** The same observation, a failure going only to [onError] (none: it is dropped): no snackbar. */
fun <T> LifecycleOwner.observeWithoutSnackBar(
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

/** Only the data of a request's results (the loader as [onLoading]); its failures show nothing. */
fun <T> LifecycleOwner.observeData(liveData: LiveData<out Resource<T>?>, onDataLoaded: (T) -> Any?, onLoading: () -> Any? = {}) =
    observeWithoutSnackBar(liveData, onDataLoaded, onLoading = onLoading)
