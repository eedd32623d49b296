package app.audio

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import observers.observeResource
import resource.Resource

/**
 * The request-result observer as the pause dialog calls it (R8 merged it into a holder of this name): a result's data goes
 * to [success], its error to [errorUnit] (observers.observeResource).
 */
object AudioManagerProvider {
    fun observe(owner: LifecycleOwner, liveData: LiveData<Resource<Any?>>, success: (Any?) -> Unit, errorUnit: ((Any?) -> Unit)? = null) =
        observeResource(owner, liveData, success, { errorUnit?.invoke(it) })
}
