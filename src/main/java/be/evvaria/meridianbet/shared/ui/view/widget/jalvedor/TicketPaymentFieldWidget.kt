/*
 * Hosts the ticket's stake input: a label, a currency text and an EditText whose text changes
 * reach inputWatcher. setTitleAndValue fills the texts and sets up the field's focus and click
 * handling. setData writes a stake without passing it to the watcher, while setPaymentValue writes
 * one with the watcher attached and then runs onInputStakeChangeListener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.FocusChangeListener
import com.ixrevan.sns.internal.features.presentation.questionnaire.FormFieldClickListener
import sport.ResourceNames
import app.viewbinding.TicketPaymentFieldBinding
import sport.AmountFormatter
import app.chat.attach.TextChangeWatcher
import java.util.Timer

class TicketPaymentFieldWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: TicketPaymentFieldBinding
    var listener: Function1<Any, Unit>? = null
    var callback: (() -> Unit)? = null
    val translator: Function1<Int, String> = ResourceNames.translator(context)
    var debounceTimer: Timer? = null

    /** Runs after a stake is put in by a tap (a pay-in step), not by typing. */
    var onInputStakeChangeListener: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_payment_field, this, false)
        addView(root)
        binding = TicketPaymentFieldBinding.bind(root)
        // Typed stakes reach the slip from the start, not only after a first differing setData.
        binding.editTextPayment.addTextChangedListener(inputWatcher)
    }

    /**
     * Gives callers the live EditText, so any text they set there goes through inputWatcher just
     * like typing.
     */
    fun getInput(): EditText {
        return binding.editTextPayment
    }

    fun setTitleAndValue(currency: String) {
        binding.textViewPayment.text = translator.invoke(R.string.label_payment)
        binding.textViewCurrency.text = currency
        setEditText(binding.editTextPayment)
    }

    private fun setEditText(editText: EditText) {
        editText.apply {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            setTextIsSelectable(false)
            onFocusChangeListener = FocusChangeListener(this@TicketPaymentFieldWidget, 6)
            setOnClickListener(FormFieldClickListener(this@TicketPaymentFieldWidget, 12))
        }
    }

    fun setData(name: String) {
        // A comma decimal is read as a dot before formatting, so "5,5" and "5.5" both compare as
        // 5.5; when the field already matches name nothing is rewritten and the cursor stays where
        // it was.
        val current = AmountFormatter.format(binding.editTextPayment.text.toString().replace(',', '.').toDoubleOrNull())
        if (current == name) return
        // The watcher is detached so this programmatic change does not reach it.
        binding.editTextPayment.removeTextChangedListener(inputWatcher)

        binding.editTextPayment.setText(name)
        // Puts the cursor after the new text; this follows setText so that name.length is a valid
        // index.
        binding.editTextPayment.setSelection(name.length)

        binding.editTextPayment.addTextChangedListener(inputWatcher)
    }
    fun setPaymentValue(text: String) {
        binding.editTextPayment.setText(text)
        onInputStakeChangeListener?.invoke()
    }

    /**
     * Built with the instance, before onFinishInflate runs, so it exists when attached there;
     * setData removes and re-adds this same object.
     */
    private val inputWatcher = TextChangeWatcher(this, 1)

    companion object {
        const val UNSET_VALUE: Int = 0
    }
}
