/*
 * Supplies a ChangePasswordFragment on demand; invoke returns the wrapped fragment and never reads
 * the index.
 */
package app.account

internal class ParentProvider(private val parent: ChangePasswordFragment, private val index: Int) : () -> ChangePasswordFragment {
    override fun invoke(): ChangePasswordFragment {
        return parent
    }
}
