package observing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import resource.Resource
import result.Failure
import result.Success
import validation.errors.ApiError3
import validation.errors.MessageError

/**
 * Observes a request's result for as long as [this] owner lives: a Success hands its data to
 * [success], a Failure its error to [error] (an error that is no ApiError3 arrives as its text).
 */
fun <T> LifecycleOwner.observeEvent(
    liveData: LiveData<Resource<T>>,
    success: (T) -> Unit,
    error: (ApiError3) -> Unit = {},
) {
    liveData.observe(this) { resource ->
        when (val result = resource.result) {
            is Success -> success(result.data)
            is Failure -> error(result.error as? ApiError3 ?: MessageError(result.error.toString()))
        }
    }
}
