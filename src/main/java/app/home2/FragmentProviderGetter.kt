/*
 * Returns the same stored HomeFragment on every call, whatever kind holds.
 */
package app.home2

import kotlin.jvm.functions.Function0

class FragmentProviderGetter(val fragment: HomeFragment, val kind: Int) : Function0<HomeFragment> {
    override fun invoke(): HomeFragment = fragment
}
