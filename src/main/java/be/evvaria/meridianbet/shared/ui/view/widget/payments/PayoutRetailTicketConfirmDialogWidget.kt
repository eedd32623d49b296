/*
 * A panel for entering a retail payout code, whose layout is inflated and wired in
 * onFinishInflate. The submit button is enabled only while the input has text, and a click passes
 * the typed text to the single listener. The close icon resets and hides the panel. A ticket id is
 * kept separately through setter and getter pairs and is cleared only when the panel is hidden.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import co.codemind.meridianbet.com.cy.R

import sport.ResourceNames
import app.ui2.ViewUtils
import viewbinding.PayoutRetailTicketConfirmBinding

class PayoutRetailTicketConfirmDialogWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = { ResourceNames.resolveResourceName(it, context) }

    private lateinit var viewBinding: PayoutRetailTicketConfirmBinding

    private val binding get() = viewBinding

    private var listener: ((String) -> Unit)? = null

    /**
     * Both getter names and both setter names read and write this one field.
     */
    private var ticketId: String = ""

    fun getTicket(): String = ticketId

    fun getTicketId(): String = ticketId

    fun setTicket(ticketId: String) {
        this.ticketId = ticketId
    }

    fun setTicketId(code: String) {
        ticketId = code
    }

    fun getInput(): EditText = binding.editTextQuickCode

    /**
     * This always clears the input, hides the overlay and progress, and shows submit; ticketId
     * survives only when staying visible, so reset(true) keeps it and reset(false) empties it.
     */
    fun reset(isVisible: Boolean) {
        binding.editTextQuickCode.setText("")
        binding.viewOverInput.visibility = View.GONE
        binding.progress.visibility = View.GONE
        ViewUtils.setVisible(binding.buttonSubmit, true)

        if (!isVisible) {
            ticketId = ""
        }

        ViewUtils.setShown(this, isVisible)
    }

    fun setLoading(isLoading: Boolean) {
        // While loading, the overlay covers the input, the progress shows, and submit is hidden,
        // and the reverse applies once loading ends.
        ViewUtils.setShown(binding.viewOverInput, isLoading)
        ViewUtils.setVisible(binding.progress, isLoading)
        ViewUtils.setVisible(binding.buttonSubmit, !isLoading)
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    /** The retail payout screen's form of the listener: it gets the submitted payout code. */
    interface Listener {
        fun onClosePayout(payoutId: String)
    }

    /**
     * Wraps the interface in the lambda form; as there is one listener field, this replaces any
     * listener set earlier.
     */
    fun setListener(listener: Listener) = setListener { listener.onClosePayout(it) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_payout_retail_ticket, this, false)
        addView(view)

        viewBinding = PayoutRetailTicketConfirmBinding.bind(view)

        binding.textViewTicketTitleDialog.text = translator(be.evvaria.meridianbet.common.R.string.enter_payout_code)
        // Typing "A" enables submit, and deleting it back to empty disables it again.
        ViewUtils.afterTextChanged(binding.editTextQuickCode) { binding.buttonSubmit.isEnabled = it.isNotEmpty() }
        binding.editTextQuickCode.hint = translator(be.evvaria.meridianbet.common.R.string.enter_payout_code_input)

        binding.buttonSubmit.apply {
            text = translator(be.evvaria.meridianbet.common.R.string.retail_payout)
            // The listener gets the raw input text, not the stored ticketId.
            setOnClickListener { listener?.invoke(binding.editTextQuickCode.text.toString()) }
        }

        // Closing goes through reset(false), which also clears ticketId.
        binding.imageViewClose.setOnClickListener { reset(false) }
    }

    companion object {
        val DEFAULT_STATE = 0
    }
}
