package lu

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.observers.observe
import resource.Resource

/** A fragment's observer of [data] for as long as its view lives. */
fun <T> Fragment.observe(data: LiveData<T>, block: (T) -> Unit) = data.observe(viewLifecycleOwner) { block(it) }

/** The stream of a request's results (the missions shop's points): as app.observers.observe (a failure not handled shows). */
fun <T> LifecycleOwner.observeFlow(
    liveData: LiveData<out Resource<T>?>,
    onDataLoaded: (T) -> Any?,
    onError: ((Any?) -> Any?)? = null,
) = observe(liveData, onDataLoaded, onError)
