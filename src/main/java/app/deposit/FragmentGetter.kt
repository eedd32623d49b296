/*
 * A producer for DepositDetailsFragment: every kind value, including 0, returns the same fragment.
 */
package app.deposit

internal class FragmentGetter(
    private val fragment: DepositDetailsFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}
