/*
 * Supplies, when invoked, the dialog fragment it was built with. The type given at construction
 * selects a branch, but every branch, including the else case for values outside 0 to 4, returns
 * that same fragment.
 */
package app.viewmodel

import kotlin.jvm.functions.Function0

class RegionDialogProvider(val fragment: RegionSportDialog, val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
                0 -> {
                    return fragment
                }
                    1 -> {
                        return fragment
                    }
                        2-> {
                            return fragment
                        }
                            3 -> {
                                return fragment
                            }
                                4 -> {
                                    return fragment
                                }

                                        else -> {
                                            return fragment
                                        }

        }
    }

}
