/*
 * invoke hands back the DetailsScreen itself whatever id is given; every branch has the same
 * result.
 */
package app.deposit

import kotlin.jvm.internal.Lambda

class OwnerLambda(private val fragment: DetailsScreen, private val id: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> fragment
            1 -> fragment
            else -> fragment
        }
    }
}
