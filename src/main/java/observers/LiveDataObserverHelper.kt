package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import resource.Resource

/**
 * Observers a screen registers for as long as its owner (a fragment: its view) lives. With one callback, each value of
 * the LiveData is handed on as it is. With two, the LiveData carries request results: the data of each Success goes
 * to onData, and onLoading hears whether the request is still running (true for a Success that asks for the loader,
 * false once data or a Failure has arrived).
 */
object LiveDataObserverHelper {
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(if (owner is Fragment) owner.viewLifecycleOwner else owner) { onChanged(it) }
    }

    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<out Resource<T>?>, onData: (T) -> Unit, onLoading: (Boolean) -> Unit) {
        observeResource(owner, liveData, { onLoading(false); onData(it) }, { onLoading(false) }, { onLoading(true) })
    }
}
