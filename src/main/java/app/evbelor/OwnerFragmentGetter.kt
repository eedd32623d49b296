/*
 * Wraps a PauseLimitDialogFragment as a function returning that fragment.
 */
package app.evbelor

class OwnerFragmentGetter(val fragment: PauseLimitDialogFragment, val index: Int) : Function0<Any> {
    override fun invoke() = fragment
}
