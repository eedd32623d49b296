/*
 * Returns the settings dialog fragment it was built with, whatever the kind value is.
 */
package leftmenu

internal class FragmentProvider(
    private val fragment: LeftMenuSettingsDialogFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
}
