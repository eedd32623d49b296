/*
 * A zero-argument function object that returns the SessionDurationLimitsFragment it was built
 * with; both branches of the type check return that same fragment.
 */
package app.evbelor

import kotlin.jvm.internal.Lambda

internal class ParentFragmentGetter(
        private val fragment: SessionDurationLimitsFragment,
        private val type: Int
) : Lambda<SessionDurationLimitsFragment>(0), Function0<SessionDurationLimitsFragment> {

    override fun invoke(): SessionDurationLimitsFragment =
            if (type == 0) {
                fragment
            } else {
                fragment
            }
}
