package com.ixrevan.sns.internal.features.presentation.questionnaire

import android.view.View
import fenretia.CountryFormField

/** R8's merged click listener, one [kind] per owner. Kind 16: a tap on the Fenretia country row opens or closes its list. */
class d_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            16 -> (target as CountryFormField).toggleDropDown()
        }
    }
}
