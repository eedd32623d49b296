package bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2

/** View binding of row_payment_amount (PaymentAmountRowWidget binds it by hand): the amount field. */
class MapCollector(private val rootView: ConstraintLayout, val editText: SharedCustomEditText2) : ViewBinding {
    override fun getRoot(): View = rootView
}
