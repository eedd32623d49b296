/*
 * Returns the same fragment it was built with, whatever type value was passed.
 */
package ui.missions

class MissionsFragmentGetter(private val fragment: MissionsMainFragment, private val type: Int) :
    () -> MissionsMainFragment {
    override fun invoke(): MissionsMainFragment {
        return when (type) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
