/*
 * Supplies, when invoked, the LeagueSportFragment it was built with. The type given at
 * construction selects a branch, but every branch, including the else case, returns that same
 * fragment.
 */
package app.viewmodel

import kotlin.jvm.functions.Function0

class SportsPageProvider(val owner: LeagueSportFragment, val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return owner
            }
            1 -> {
                return owner
            }
            2 -> {
                return owner
            }
            3 -> {
                return owner
            }
            4 -> {
                return owner
            }
            else -> {
               return owner
            }
        }
    }

}
