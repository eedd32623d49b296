/*
 * Shows one saved Monri card with a field for its CVV and turns the two into a payment payload.
 * onFinishInflate inflates the layout, builds the binding and sets up the CVV field. Until it has
 * run, the lateinit binding throws from bindCard, getData and isCvvValid. bindCard fills the card
 * views and stores the card whose pan token getData later sends. Each CVV change runs
 * updateValidity, which shows or hides the error and tells validityListener only when validity
 * flips.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import co.codemind.meridianbet.com.cy.R.id as ids
import co.codemind.meridianbet.com.cy.R.layout
import sport.ResourceNames
import app.ui2.CardIconLoader
import app.viewbinding.MonriSelectedCardBinding
import cards.CvvTextWatcher

class MonriSelectedCardWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: MonriSelectedCardBinding
    /**
     * Turns a string resource id into display text; every label and error message here goes
     * through it.
     */
    val translator: (Int) -> String = ResourceNames.translator(context)
    /**
     * Null until bindCard runs; getData then sends an empty pan token.
     */
    private var card: MonriCardUI? = null

    /**
     * Call after inflation. It replaces any earlier card, so a later getData uses the newest one;
     * the CVV field is left as it is.
     */
    fun bindCard(monriCard: MonriCardUI) {
        card = monriCard
        CardIconLoader.load(monriCard.cardType, binding.imageCardType)
        binding.textViewCardNumber.text = monriCard.display()
        binding.textViewExpiredLabel.text = translator(R.string.lm_expire)
        binding.textViewExpiredDate.text = monriCard.displayDate()
        binding.textViewCvv1.text = translator(R.string.lm_cvv_text_1)
        binding.textViewCvv2.text = translator(R.string.lm_cvv_text_2)
    }

    /**
     * Builds {"type": "saved_card", "data": {"pan_token", "cvv"}}. A null pan token or CVV value
     * becomes an empty string, so both keys are always present. Validity is not checked here;
     * isCvvValid answers that separately.
     */
    fun getData(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["type"] = "saved_card"
        val data = hashMapOf<String, String>().apply {
            put("pan_token", card?.panToken.orEmpty())
            put("cvv", binding.inputCvv.value.orEmpty())
        }
        map["data"] = data
        return map
    }

    /**
     * Told only of changes. Because valid starts false, the first call carries true, once a
     * 3-digit CVV is reached.
     */
    var validityListener: ((Boolean) -> Unit)? = null
    private var valid = false

    /**
     * Example: typing 1, 12, 123 shows the error after 1 and after 12 with no callback, then hides
     * it and calls the listener with true; deleting back to 12 shows the error again and calls it
     * with false.
     */
    private fun updateValidity() {
        if (!isCvvValid()) {
            binding.inputCvv.showError(translator(R.string.all_s_error_cvv))
        } else {
            binding.inputCvv.hideError()
        }
        val nowValid = isCvvValid()
        if (valid != nowValid) {
            valid = nowValid
            validityListener?.invoke(nowValid)
        }
    }

    /**
     * Reads the raw field text. User input is capped at 3 characters by the filter set in
     * onFinishInflate, so length 3 means the CVV is complete.
     */
    fun isCvvValid(): Boolean {
        val cvv = binding.inputCvv.input.text.toString()
        return cvv.length == 3
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(layout.widget_selected_card_monri, this, false)
        addView(view)
        // Bind the inflated layout; the first missing view is reported by its resource name.
        var missingId = ids.card_layout
        // card_layout and expires_layout are only checked for presence; the binding does not keep
        // them.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, ids.card_layout) != null) {
            missingId = ids.expires_layout
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, ids.expires_layout) != null) {
                missingId = ids.image_card_type
                val imageCardType = ViewBindings.findChildViewById<ImageView>(view, ids.image_card_type)
                if (imageCardType != null) {
                    missingId = ids.input_cvv
                    val inputCvv = ViewBindings.findChildViewById<CommonEditText>(view, ids.input_cvv)
                    if (inputCvv != null) {
                        missingId = ids.text_view_card_number
                        val textViewCardNumber = ViewBindings.findChildViewById<TextView>(view, ids.text_view_card_number)
                        if (textViewCardNumber != null) {
                            missingId = ids.text_view_cvv_1
                            val textViewCvv1 = ViewBindings.findChildViewById<TextView>(view, ids.text_view_cvv_1)
                            if (textViewCvv1 != null) {
                                missingId = ids.text_view_cvv_2
                                val textViewCvv2 = ViewBindings.findChildViewById<TextView>(view, ids.text_view_cvv_2)
                                if (textViewCvv2 != null) {
                                    missingId = ids.text_view_expired_date
                                    val textViewExpiredDate =
                                        ViewBindings.findChildViewById<TextView>(view, ids.text_view_expired_date)
                                    if (textViewExpiredDate != null) {
                                        missingId = ids.text_view_expired_label
                                        val textViewExpiredLabel =
                                            ViewBindings.findChildViewById<TextView>(view, ids.text_view_expired_label)
                                        if (textViewExpiredLabel != null) {
                                            // The cast assumes the layout's root is a
                                            // ConstraintLayout.
                                            binding = MonriSelectedCardBinding(
                                                view as ConstraintLayout,
                                                imageCardType,
                                                inputCvv,
                                                textViewCardNumber,
                                                textViewCvv1,
                                                textViewCvv2,
                                                textViewExpiredDate,
                                                textViewExpiredLabel,
                                            )
                                            with(binding.inputCvv) {
                                                // Together, the empty label, the digit-only key
                                                // listener, the numeric input type and the
                                                // 3-character filter limit the field to at most
                                                // three digits.
                                                setLabel("")
                                                input.keyListener = DigitsKeyListener.getInstance("0123456789")
                                                input.inputType =
                                                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                                                input.filters = arrayOf(InputFilter.LengthFilter(3))
                                                input.addTextChangedListener(CvvTextWatcher(input, 0))
                                                // Every value change reruns validation, and that is
                                                // the only place the error text and validityListener
                                                // are driven from.
                                                onValueChanged = { updateValidity() }
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
