/*
 * Returns the stored fragment on each call and ignores kind.
 */
package app.evbelor

class FragmentProvider(
    val fragment: EvbeLorDialogFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
