package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import bindings.MapCollector
import co.codemind.meridianbet.com.cy.R
import events.AmountChanged
import app.ui.PaymentEvent
import app.ui2.ViewUtils

/**
 * The row is not inflated until bind is called, so every other method needs bind to have run
 * first.
 */
class PaymentAmountRowWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: MapCollector

    /**
     * Starts at zero; each typed change sets it (0.0 while the text is no number).
     */
    var amount: Double = DEFAULT_VALUE.toDouble()

    @get:JvmName("value")
    val value
        get() = amount

    /** The withdraw form's name for [value]. */
    fun getValue() = amount

    var event: ((Any?) -> Unit)? = null
    var hasError = false

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Restricts input to plain digits only when passed false, so signs and decimal points are then
     * rejected despite the input type; passing true leaves the listener as it is.
     */
    fun setDigitsOnly(boolean: Boolean) {
        if (!boolean) binding.editText.keyListener =
            DigitsKeyListener.getInstance("0123456789")
    }

    fun bind(uiModel: PaymentAmountRowUI) {

        // Each call adds another row view, so bind is meant to run once per widget.
        val view = LayoutInflater.from(context).inflate(R.layout.row_payment_amount, this, false)
        addView(view)
        val text = ViewBindings.findChildViewById<SharedCustomEditText2>(view, R.id.editText)
        if (text == null) {
            val resourceName = view.resources.getResourceName(R.id.editText)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = MapCollector(view as ConstraintLayout, text)

        binding.editText.apply {
            setHintText(uiModel.hint)
            setup()
            // Signed and decimal flags allow values such as "-12.5" from the numeric keyboard.
            setInputType(
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            )
            ViewUtils.onTextChanged(this) { text -> amount = text.replace(" ", "").replace(',', '.').toDoubleOrNull() ?: 0.0; event?.invoke(AmountChanged) }
        }
    }


    fun resetError() {
        binding.editText.setDefaultState()
    }

    /**
     * Records the error state so hasError can be read later, unlike resetError, which only hides
     * it.
     */
    fun updateError(isErrorViewShouldBeVisible: Boolean) {
        this.hasError = isErrorViewShouldBeVisible
        if (this.hasError) {
            binding.editText.setErrorState()
        } else {
            binding.editText.setDefaultState()
        }
    }

    /** The deposit form's reset after a payment (PaymentFragmentCallback kind 1): the amount emptied, the error state off. */
    fun clear() {
        setText("")
        updateError(false)
    }

    /** PaymentFragmentCallback's name for [updateError]. */
    fun setError(error: Boolean) = updateError(error)

    fun setText(amount: String) {
        binding.editText.setText(amount)
    }

    /** The names the deposit and withdraw screens use: the row's model, its listener, a preset amount, decimals allowed. */
    fun setRowUi(uiModel: PaymentAmountRowUI) = bind(uiModel)

    fun setup(uiModel: PaymentAmountRowUI) = bind(uiModel)

    /** The forms' listener: the row sends payment events (AmountChanged). */
    @JvmName("setEventListener")
    fun setEvent(listener: (PaymentEvent) -> Unit) {
        event = { listener(it as PaymentEvent) }
    }

    fun setValue(value: Double) = setText(if (value % 1.0 == 0.0) value.toLong().toString() else value.toString())

    fun setAllowDecimals(allow: Boolean) = setDigitsOnly(allow)
}
