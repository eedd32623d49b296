/*
 * Returns the same ProfileDialogFragment for every type value, so type never changes the result.
 */
package app.account.recovery

import androidx.fragment.app.Fragment

class AccountFragmentGetter(
    val fragment: ProfileDialogFragment,
    val type: Int,
) : () -> Fragment {
    override fun invoke(): Fragment = when (type) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        else -> fragment
    }
}
