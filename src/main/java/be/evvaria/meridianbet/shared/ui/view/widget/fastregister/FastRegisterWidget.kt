package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The fast-register row above the registration form. The itsme / SumSub buttons are the form's own
 * (RegistrationStepsWidget.setItsmeConfig / setSumSubConfig, fed by the offered providers): this row adds none of its own.
 */
class FastRegisterWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: ((Any?) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setListener(listener: (Any?) -> Unit) {
        this.listener = listener
    }
}
