/*
 * Keeps six views of a phone-number form, all passed in through the constructor, and reports the
 * first of them as the root. The class has no bind or inflate of its own, so whoever creates it
 * must look up the views first.
 */
package app.viewbinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.AutocompleteChoosePhoneNumberWidget

/** View binding of widget_phone_number (PhoneNumbersWidget binds it by hand). */
class PhoneNumbersBinding(
    val rootView: ConstraintLayout,
    val layoutChoosePhone: AutocompleteChoosePhoneNumberWidget,
    val progressGroup: Group,
    val inputPhoneNumber: CommonEditText,
    val layoutNewCard: ConstraintLayout,
    val viewProgress: View,
) : ViewBinding {
    /**
     * Returns the same ConstraintLayout that was passed as rootView, widened to View.
     */
    override fun getRoot(): View = rootView
}
