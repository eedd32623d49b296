package liveobserve

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import validation.errors.ApiError3

/**
 * Observes a plain value for as long as [this] owner lives (the view models post null once a value
 * was handled); a value that is an error goes to [onError] instead.
 */
fun <T> LifecycleOwner.observeValue(
    liveData: LiveData<T>,
    onValue: (T) -> Unit,
    onError: (ApiError3) -> Unit = {},
) {
    liveData.observe(this) { value ->
        if (value is ApiError3) onError(value) else onValue(value)
    }
}
