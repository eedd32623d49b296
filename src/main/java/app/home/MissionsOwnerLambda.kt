/*
 * invoke returns the MissionsFragment itself for every id, so both branches give the same owner.
 */
package app.home

import kotlin.jvm.internal.Lambda

class MissionsOwnerLambda(private val fragment: MissionsFragment, private val id: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> fragment
            else -> fragment
        }
    }
}
