/*
 * Returns the same fragment it was built with on every call.
 */
package app.sheets

class OwnerGetter(
    private val owner: LiveEventsFragment,
    private val index: Int
) : () -> LiveEventsFragment {
    override fun invoke(): LiveEventsFragment = owner
}
