package inputs

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters

/**
 * One input row of a payment form (a method's extra parameter; rk.TextInputWidget / rk.AutocompleteInputWidget): it is bound to the
 * parameter it asks for and answers the value typed or chosen, as the InputParameters the payment request sends.
 */
abstract class BaseInputWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    /** The parameter's type (the row's id in the form). */
    abstract fun getRowId(): String?

    abstract fun getValue(): InputParameters

    abstract fun bindView(parameter: PaymentInputParameters, item: PaymentMethodUI)

    abstract fun isError(): Boolean

    abstract fun clear()

    abstract fun setError(error: Boolean)

    /** The withdraw form's name for [isError]. */
    fun hasError(): Boolean = isError()
}
