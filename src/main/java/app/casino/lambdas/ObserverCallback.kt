package app.casino.lambdas

import androidx.lifecycle.Observer

/** A live-data observer that hands each value to [block]. */
class ObserverCallback<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
