package app.missions.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import resource.Resource
import result.Failure
import result.Success

/**
 * An observer of one request's results: the data of a Success goes to [onSuccess], a Success
 * without data to [onEmpty], the error of a Failure to [onError]. Results that arrive after
 * [lifeEvent] (the screen that asked) was destroyed are dropped.
 */
class LiveDataObserver<T>(
    val onSuccess: (T & Any) -> Unit,
    val onError: (Any?) -> Unit,
    val onEmpty: () -> Unit,
    val lifeEvent: LifecycleOwner,
) : Observer<Resource<T>?> {
    override fun onChanged(value: Resource<T>?) {
        if (lifeEvent.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        when (val result = value?.result) {
            is Success -> if (!result.showLoader) result.data?.let(onSuccess) ?: onEmpty()
            is Failure -> onError(result.error)
            else -> Unit
        }
    }
}
