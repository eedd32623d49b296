package app.viewbinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2

/** A payment form's text input row (rk.TextInputWidget, layout row_payment_input_param): its title and its field. */
class PaymentInputParamBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val editText: SharedCustomEditText2,
    @JvmField val textviewTitle: TextView,
) : ViewBinding {
    override fun getRoot() = root
}
