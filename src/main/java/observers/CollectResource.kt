package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import resource.Event
import resource.Resource
import resource.SuccessResource
import result.Failure
import result.Success

/** Observes a request's results while the fragment's view lives: a Success's data to [onSuccess], a Failure's error to [onError]. */
@JvmName("collectResourceOf")
fun <T> Fragment.collectResource(liveData: LiveData<out Resource<T>?>, onSuccess: (T) -> Unit, onError: (Any?) -> Unit = {}) =
    liveData.observe(viewLifecycleOwner) {
        when (val result = it?.result) {
            is Success -> onSuccess(result.data)
            is Failure -> onError(result.error)
            else -> {}
        }
    }

/** The same for values posted as events. */
@JvmName("collectEventOf")
fun <T> Fragment.collectResource(liveData: LiveData<out Event<SuccessResource<T>>?>, onSuccess: (T) -> Unit) =
    liveData.observe(viewLifecycleOwner) { it?.let { event -> onSuccess(event.content.data) } }
