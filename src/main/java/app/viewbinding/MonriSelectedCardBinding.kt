/*
 * Holds typed references to the selected-card widget: card type image, card number, expiry date
 * and label, two CVV text views and the CVV input. They sit under a ConstraintLayout root, which
 * getRoot returns with its own type.
 */
package app.viewbinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText

/** View binding of widget_selected_card_monri (MonriSelectedCardWidget binds it by hand). */
class MonriSelectedCardBinding(
    private val rootView: ConstraintLayout,
    val imageCardType: ImageView,
    val inputCvv: CommonEditText,
    val textViewCardNumber: TextView,
    val textViewCvv1: TextView,
    val textViewCvv2: TextView,
    val textViewExpiredDate: TextView,
    val textViewExpiredLabel: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
