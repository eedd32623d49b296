package lu

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** A fragment's observer of [data] for as long as its view lives. */
fun <T> Fragment.observe(data: LiveData<T>, block: (T) -> Unit) = data.observe(viewLifecycleOwner) { block(it) }
