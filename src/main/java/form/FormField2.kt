package form

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import payment.SubmitPayload

/**
 * One row of the Fenretia card form (FenretiaWidget): a text row (TextFormField) or the country row (CountryFormField).
 * Not a LinearLayout: the form takes a LinearLayout child for its year/month row. [error] holds while the row's value is not valid; the pay button then stops at it.
 */
abstract class FormField2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    abstract val itemId: String
    var error: Boolean = false
    var event: ((SubmitPayload) -> Unit)? = null

    abstract fun getValue(): Any?
    abstract fun setValue(value: Any?)
    abstract fun init(row: FenretiaRowUI)
    abstract fun showError(it: Int)

    fun bind(fenretiaRowUI: FenretiaRowUI) = init(fenretiaRowUI)

    /** Marks the row wrong with the message [message] (a string id). */
    fun setErrorMessage(message: Int) {
        error = true
        showError(message)
    }
}
