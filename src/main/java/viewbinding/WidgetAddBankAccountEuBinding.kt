/*
 * Pairs a ConstraintLayout root with two SharedCustomEditText2 inputs and four TextViews, all
 * passed in by the caller. Nothing is looked up or checked here, and getRoot returns the root
 * widened to View.
 */
package viewbinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2

/** View binding of widget_add_bank_account_eu (AddBankAccountEUWidget binds it by hand). */
class WidgetAddBankAccountEuBinding(
    private val rootView: ConstraintLayout,
    val editTextAccountIban: SharedCustomEditText2,
    val editTextBankName: SharedCustomEditText2,
    val textViewAccountIban: TextView,
    val textViewAccountName: TextView,
    val textViewBankPrefix: TextView,
    val textViewChooseBank: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
