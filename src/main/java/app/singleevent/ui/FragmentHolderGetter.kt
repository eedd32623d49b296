/*
 * Wraps a SingleEventFragment as a no-argument function that returns that same fragment on every
 * call.
 */
package app.singleevent.ui

class FragmentHolderGetter(
    private val fragment: SingleEventFragment,
) : () -> SingleEventFragment {

    override fun invoke(): SingleEventFragment = fragment
}
