package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes [liveData] for as long as the fragment's view lives and hands each value to [onChange]. */
fun <T> Fragment.observeLiveData(liveData: LiveData<T>, onChange: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { value -> onChange(value) }
}
