/*
 * Drives an expandable auto cash-out panel for one ticket. After inflation it wires the buttons
 * and input, and bind loads the ticket's current, minimum and maximum auto cash-out amounts into
 * labels. Opening and closing flip autoCashEnabled and go through clearIfNotEnabled, which shows
 * or hides the content and empties the input when closed. Setup and cancel pass an
 * AutoCashOutEvent to the registered listener and show progress through setLoading. The keyboard
 * is handled by host callbacks, and OpenTicketPanels holds shared ids for the ticket whose panel
 * and keyboard are open.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import ticket2.OpenTicketPanels
import config.SessionValues
import app.viewbinding.TicketAutoCashBinding
import app.jalvedor.ticket.AutoCashOutEvent
import app.jalvedor.ticket.NoOpState
import app.jalvedor.ticket.StakeAction
import sport.ResourceNames
import app.ui2.ViewUtils
import java.util.Locale

class TicketAutoCashWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned in onFinishInflate. Any method that reads binding, such as bind, reset, setLoading
     * or isValidInput, throws if it is called before inflation finishes.
     */
    private lateinit var binding: TicketAutoCashBinding
    private val stringResolver = ResourceNames.translator(context)
    /**
     * Whether the panel is expanded. The arrow and the main button flip it, reset forces it false,
     * and bind restores it from OpenTicketPanels when keepOpen is set.
     */
    private var autoCashEnabled: Boolean = false
    /**
     * Receives setup requests with the typed amount and cancel requests with an amount of 0.0; its
     * return value is ignored.
     */
    private var listener: ((AutoCashOutEvent) -> Any?)? = null
    var initKeyboardListener: ((Any?) -> Unit)? = null
    private var hideKeyboardListener: (() -> Unit)? = null
    /**
     * Parses the input with ViewUtils.parseAmount. If that throws, the result is 0.0, which
     * isValidInput then compares against the minimum.
     */
    private fun getValue(): Double {
        return try {
            val input = binding.editTextInput.text.toString()
            ViewUtils.parseAmount(input)
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Copied from the ticket in bind; null means there is no bound on that side.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null
    private var ticket: TicketUI? = null
    /**
     * When true, a setup request collapses and clears the panel straight away, and bind restores
     * the expanded state from the remembered ticket id.
     */
    private var keepOpen: Boolean = false
    /**
     * Prepares the input for the host keyboard: gaining focus or a click asks for the keyboard,
     * and losing focus asks to hide it. The click handler covers taps on a field that already has
     * focus, since those cause no focus change.
     */
    private fun setEditText(view: EditText) {
        view.setRawInputType(InputType.TYPE_CLASS_TEXT)
        view.setTextIsSelectable(false)
        view.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboardListener?.invoke() else initKeyboardListener?.invoke(null)
        }
        view.setOnClickListener {
            initKeyboardListener?.invoke(null)
        }
    }

    val input: EditText
        get() = binding.editTextInput

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated detached and then added as a child, so binding wraps that child's
        // views.
        binding = TicketAutoCashBinding.bind(LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_auto_cash_out, this, false).apply {
            addView(this)
        })
        setEditText(binding.editTextInput)
        binding.run {
            buttonAutoCash.text = stringResolver.invoke(R.string.label_auto_cashout)
            textViewAutocashDesc.text = stringResolver.invoke(R.string.label_auto_cashout_desc)
            buttonCancelAutoCash.text = stringResolver.invoke(R.string.label_cancel_auto_cashout)
            textViewLabelInput.text = stringResolver.invoke(R.string.label_autocash_input)
            // bind later replaces this with the maximum label and amount.
            textViewInputMax.text = stringResolver.invoke(R.string.label_autocash_min)
            buttonSetup.text = stringResolver.invoke(R.string.label_autocash_setup)
            imageViewAutocashExpand.setOnClickListener {
                autoCashEnabled = !autoCashEnabled
                clearIfNotEnabled()
            }
            buttonAutoCash.setOnClickListener {
                autoCashEnabled = !autoCashEnabled
                clearIfNotEnabled()
            }
            buttonSetup.setOnClickListener {
                setLoading(true)
                // If no ticket is bound, the event carries an empty id.
                listener?.invoke(AutoCashOutEvent(ticket?.ticketId ?: "", getValue()))
                if (keepOpen) {
                    reset()
                }
            }
            buttonCancelAutoCash.setOnClickListener {
                setLoading(true)
                // An amount of 0.0 is the cancel request. setLoading(true) swaps the cancel button
                // for its progress indicator when the ticket has an auto cash-out amount.
                listener?.invoke(AutoCashOutEvent(ticket?.ticketId ?: "", 0.0))
                hideKeyboardListener?.invoke()
            }
            // Revalidates on every edit. Setup is enabled only for valid input, the field turns
            // red only when it is non-blank and invalid, and the maximum hint shows once text is
            // typed and a maximum is known. For example, with min 1.0 and max 50.0, "0.5" turns
            // red and disables setup, while "20" is valid.
            ViewUtils.onTextChanged(editTextInput) { s: String ->
                buttonSetup.isEnabled = isValidInput()
                val edit = binding.editTextInput
                when {
                    edit.text.toString().trim().count() == 0 -> edit.setBackgroundResource(R.drawable.bg_autocash_input)
                    else -> edit.setBackgroundResource(if (isValidInput()) R.drawable.bg_autocash_input else R.drawable.bg_autocash_input_red)
                }
                ViewUtils.setVisible(textViewInputMax, maxAmount != null && s.trim().count() > 0)
            }

        }
    }

    fun setOnInitKeyboard(value: ((Any?) -> Unit)?): Unit {
        this.initKeyboardListener = value
    }

    fun setOnHideKeyboard(value: (() -> Unit)?): Unit {
        this.hideKeyboardListener = value
    }

    /**
     * Collapses the panel and clears the remembered panel and keyboard ticket ids that are shared
     * through OpenTicketPanels.
     */
    fun reset() {
        OpenTicketPanels.autoCashTicketId = ""
        OpenTicketPanels.keyboardTicketId = ""
        autoCashEnabled = false
        clearIfNotEnabled()
        setLoading(false)
        binding.editTextInput.setText("")
        hideKeyboardListener?.invoke()
    }

    /**
     * true swaps the setup button for its progress indicator. The cancel controls take part only
     * when the ticket has an auto cash-out amount: the cancel button shows when not loading and
     * its progress shows when loading. Without such an amount, the cancel button is gone.
     */
    fun setLoading(value: Boolean) {
        binding.progressSetup.isInvisible = !value
        binding.buttonSetup.isInvisible = value
        if (ticket?.automaticCashOutAmount == null) {
            binding.buttonCancelAutoCash.visibility = View.GONE
            binding.progressCancel.visibility = View.INVISIBLE
        } else {
            binding.progressCancel.isInvisible = !value
            binding.buttonCancelAutoCash.isInvisible = !(!value && ticket?.automaticCashOutAmount != null)
        }
    }

    /**
     * Runs after every toggle. When the panel is closed, it also hides the keyboard, ends loading
     * and empties the input.
     */
    fun clearIfNotEnabled() {
        updateExpandIcon()
        if (!autoCashEnabled) {
            hideKeyboardListener?.invoke()
            setLoading(false)
            binding.editTextInput.setText("")
        }
    }

    fun updateExpandIcon() {
        binding.run {
            ViewUtils.setVisible(content, autoCashEnabled)
            imageViewAutocashExpand.setImageResource(if (autoCashEnabled) R.drawable.ic_autocash_arrow_up else R.drawable.ic_autocash_arrow_down)
        }
    }

    fun setListener(event: ((AutoCashOutEvent) -> Any?)?) {
        this.listener = event
    }

    fun bind(ticket: TicketUI?, keepOpen: Boolean) {
        this.keepOpen = keepOpen
        // Without keepOpen, the expanded state keeps its previous value.
        if (keepOpen) {
            // Stays expanded only when this ticket is the one remembered as open
            autoCashEnabled = OpenTicketPanels.autoCashTicketId == ticket?.ticketId
        }
        this.ticket = ticket
        this.minAmount = ticket?.minAutomaticCashOutAmount
        this.maxAmount = ticket?.maxAutomaticCashOutAmount
        binding.run {
            // A null or zero amount shows no figure. For example, 12.5 with currency code "eur"
            // gives "12.5 €", and with "USD" gives "12.5 USD".
            val amount = if (ticket?.automaticCashOutAmount != null && ticket?.automaticCashOutAmount != 0.0) {
                val currencySymbol =
                    if (SessionValues.currencyCode.uppercase(Locale.ROOT) == "EUR") "\u20ac" else SessionValues.currencyCode
                "${ticket?.automaticCashOutAmount?.toDouble() ?: 0.0} $currencySymbol"
            } else {
                ""
            }
            buttonAutoCash.text = "${stringResolver.invoke(R.string.label_auto_cashout)} $amount"
            ViewUtils.setVisible(buttonCancelAutoCash, ticket?.automaticCashOutAmount != null)
            ViewUtils.setVisible(textViewInputMin, this@TicketAutoCashWidget.minAmount != null)
            // maxAmount is interpolated as a Double, so a maximum of 50 shows as "50.0".
            textViewInputMax.text = stringResolver.invoke(R.string.label_autocash_max) +
                    " ${this@TicketAutoCashWidget.maxAmount} ${
                        if (SessionValues.currencyCode.uppercase(Locale.ROOT) == "EUR") "\u20ac" else SessionValues.currencyCode
                    }"
            textViewInputMin.text = stringResolver.invoke(R.string.label_autocash_min) +
                    " ${this@TicketAutoCashWidget.minAmount} ${
                        if (SessionValues.currencyCode.uppercase(Locale.ROOT) == "EUR") "\u20ac" else SessionValues.currencyCode
                    }"

        }
        updateExpandIcon()
    }

    /**
     * Blank text is invalid. Otherwise the parsed value must lie within whichever of min and max
     * are set, and both ends are inclusive.
     */
    fun isValidInput(): Boolean {
        if (binding.editTextInput.text.toString().trim().count() == 0) return false
        if (minAmount != null && getValue() < (minAmount ?: 0.0)) {
            return false
        }
        if (maxAmount != null && getValue() > (maxAmount ?: 0.0)) {
            return false
        }
        return true
    }

    fun setVisible(value: Boolean) {
        ViewUtils.setVisible(binding.layoutAutoCash, value)
    }

    // The expanded ticket's (TicketExpandedView) forms of the keyboard callbacks: the keyboard opens on this widget's input,
    // and the keyboard's send key (NoOpState) hides it again.
    @set:JvmName("onInitKeyboard")
    var onInitKeyboard: ((EditText) -> Any?)? = null
        set(value) {
            field = value
            // Adapts the EditText callback to the (Any?) form by ignoring the argument and passing
            // this widget's input; setting null clears the listener.
            setOnInitKeyboard(value?.let { open -> { _: Any? -> open(input) } })
        }

    @set:JvmName("onHideKeyboard")
    var onHideKeyboard: (() -> Unit)? = null
        set(value) {
            field = value
            setOnHideKeyboard(value)
        }

    /**
     * Only NoOpState has an effect; every other stake action is ignored.
     */
    fun onInputAction(action: StakeAction) {
        if (action is NoOpState) hideKeyboardListener?.invoke()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
