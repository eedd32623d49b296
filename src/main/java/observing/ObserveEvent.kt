package observing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import resource.Resource
import result.Failure
import result.Success
import validation.errors.RequestError
import validation.errors.MessageError

/**
 * Observes a request's result for as long as [this] owner lives: a Success hands its data to
 * [success], a Failure its error to [error] (an error that is no RequestError arrives as its text).
 */
fun <T> LifecycleOwner.observeEvent(
    liveData: LiveData<Resource<T>>,
    success: (T) -> Unit,
    error: (RequestError) -> Unit = {},
) {
    liveData.observe(this) { resource ->
        when (val result = resource.result) {
            is Success -> success(result.data)
            is Failure -> error(result.error as? RequestError ?: MessageError(result.error.toString()))
        }
    }
}
