/*
 * Returns the held fragment when invoked; every kind value yields that same fragment.
 */
package ticket

class SwitchedValueLambda(
    val fragment: JalveDorFragment,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
}
