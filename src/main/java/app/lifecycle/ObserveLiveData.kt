package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for as long as the fragment's view lives and hands each value to [onChange].
 * [onLoading] runs once when observing starts while the data has no value yet; [onError] runs for a
 * posted null (a load that gave no data).
 */
fun <T> Fragment.observeLiveData(
    liveData: LiveData<T>,
    onChange: (T) -> Unit,
    onError: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
) {
    if (liveData.value == null) onLoading?.invoke()
    liveData.observe(viewLifecycleOwner) { value -> if (value == null && onError != null) onError() else onChange(value) }
}

/** The same for callers that name the fragment first (observeLiveData(this, liveData, onChange[, onError])). */
fun <T> observeLiveData(fragment: Fragment, liveData: LiveData<T>, onChange: (T) -> Unit, onError: (() -> Unit)? = null) =
    fragment.observeLiveData(liveData, onChange, onError)
