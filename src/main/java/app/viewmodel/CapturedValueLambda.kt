/*
 * Whatever the value of i, every branch of the when returns the same captured SportRegionFragment,
 * so invoke always yields that fragment.
 */
package app.viewmodel

import androidx.fragment.app.Fragment

class CapturedValueLambda(val i: Int, val fragment: SportRegionFragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
       when (i) {
           0 -> return fragment
           1 -> return fragment
           2 -> return fragment
           3 -> return fragment
           4 -> return fragment
           else -> return fragment
        }

    }

}
