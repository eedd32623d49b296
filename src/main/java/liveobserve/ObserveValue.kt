package liveobserve

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import validation.errors.RequestError

/**
 * Observes a plain value for as long as [this] owner lives (the view models post null once a value
 * was handled); a value that is an error goes to [onError] instead.
 */
fun <T> LifecycleOwner.observeValue(
    liveData: LiveData<T>,
    onValue: (T) -> Unit,
    onError: (RequestError) -> Unit = {},
) {
    liveData.observe(this) { value ->
        if (value is RequestError) onError(value) else onValue(value)
    }
}
