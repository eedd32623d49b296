package app.evbelor

import kotlin.jvm.internal.Lambda

/**
 * Owner supplier for view model lookups; both types return the same fragment.
 */
internal class ParentFragmentGetter(
        private val fragment: SessionDurationDialogFragment,
        private val type: Int
) : Lambda<SessionDurationDialogFragment>(0), Function0<SessionDurationDialogFragment> {

    /**
     * The type flag has no effect on the result.
     */
    override fun invoke(): SessionDurationDialogFragment =
            if (type == 0) {
                fragment
            } else {
                fragment
            }
}
