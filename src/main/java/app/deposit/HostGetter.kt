/*
 * Returns the PaymentHostFragment it was built with as a () -> Any producer, whatever the kind
 * value.
 */
package app.deposit

import app.deposit.DetailsScreen as PaymentHostFragment

internal class HostGetter(
    private val host: PaymentHostFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> host
            else -> host
        }
    }
}
