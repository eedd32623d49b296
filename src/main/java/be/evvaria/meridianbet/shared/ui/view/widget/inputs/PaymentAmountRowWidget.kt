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
import dispatch.LambdaDispatcher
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
     * Starts at zero; nothing shown here updates it from typed text.
     */
    var amount: Double = DEFAULT_VALUE.toDouble()

    val value
        get() = amount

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
            initView()
            // Signed and decimal flags allow values such as "-12.5" from the numeric keyboard.
            setInputType(
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            )
            ViewUtils.onTextChange(this, LambdaDispatcher(this@PaymentAmountRowWidget, 7))
        }
    }


    fun resetError() {
        binding.editText.hideError()
    }

    /**
     * Records the error state so hasError can be read later, unlike resetError, which only hides
     * it.
     */
    fun updateError(isErrorViewShouldBeVisible: Boolean) {
        this.hasError = isErrorViewShouldBeVisible
        if (this.hasError) {
            binding.editText.showError()
        } else {
            binding.editText.hideError()
        }
    }

    fun setText(amount: String) {
        binding.editText.setText(amount)
    }


}
