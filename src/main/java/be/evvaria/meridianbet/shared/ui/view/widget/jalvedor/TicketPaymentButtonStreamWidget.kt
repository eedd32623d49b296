/*
 * Renders the streamed ticket's pay-in button and gates its clicks through five Boolean flags and
 * a global notification switch. onFinishInflate inflates the layout and wires the click to the
 * companion's notifyIfReady. That method checks the flags, disarms the button through
 * setEnableDelayed, queues the re-arm on the main dispatcher and then fires the listener. Each
 * public setter stores one flag and calls refreshButtonState, which repaints the overlay and
 * background from the same five flags. The setters and updatePayoutText use binding, so they must
 * run only after onFinishInflate, because the lateinit property throws before then.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import sport.ResourceNames
import app.viewbinding.TicketPaymentButtonStreamBinding
import events.NotifyIfReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.cache.NotificationState
import app.ui2.ViewUtils

/**
 * Pay-in button for the streamed jalvedor. A click reaches listener only if NotificationState.enabled
 * and all five enable flags are true.
 */
class TicketPaymentButtonStreamWidget(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {
    /**
     * Gets the NotifyIfReady event object on each accepted click; when it is null, an accepted tap
     * still disarms the button but notifies no one.
     */
    var listener: Function1<Any, Unit>? = null
    private lateinit var binding: TicketPaymentButtonStreamBinding
    var translator: Function1<Int, String> = ResourceNames.translator(context)
    var enableButton: Boolean = true
    var enableBonusAccountConstraintsValue: Boolean = true
    var enableDelayedButton: Boolean = true
    var enableButtonPayin: Boolean = true
    /**
     * No method in this class changes this flag; only assignment from outside sets it, and both
     * refreshButtonState and notifyIfReady read it.
     */
    var payoutEnable: Boolean = true
    override fun onFinishInflate() {
        super.onFinishInflate()

        // attachToRoot is false, so the inflated root is returned and added by hand, and the
        // binding then binds to that root instead of to this layout.
        val root = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_payment_button_stream, this, false)
        addView(root)

        binding = TicketPaymentButtonStreamBinding.bind(root)
        binding.clickableButton.setOnClickListener { _ ->
            notifyIfReady(this)
        }
    }
    private fun setEnableDelayed(enableDelayedButton: Boolean) {
        this.enableDelayedButton = enableDelayedButton
        //refresh button state
        refreshButtonState()
    }
    fun setEnableBonusAccountConstraints(enableConstraints: Boolean) {
        this.enableBonusAccountConstraintsValue = enableConstraints
        //refresh button state
        refreshButtonState()
    }
    fun setEnable(flag: Boolean) {
        enableButton = flag
        refreshButtonState()
    }
    fun setEnableSetPayin(flag: Boolean) {
        enableButtonPayin = flag
        refreshButtonState()
    }

    /**
     * Example: with a translator that gives "Payout" and a payout of "12.50", textViewPayout reads
     * "Payout 12.50", while textViewPayoutDisabled always reads the label plus "0.00".
     */
    fun updatePayoutText(payment: String, payout: String) {
        binding.textViewPayment.text = payment
        binding.textViewPayout.text = translator.invoke(R.string.label_payout) + " " + payout

        binding.textViewPayoutDisabled.text = translator.invoke(R.string.label_payout) + " " + "0.00"

        refreshButtonState()
    }

    // Shows the disabled overlay and the grey background unless every flag allows paying in
    fun refreshButtonState() {
        val enable = enableButton && payoutEnable && enableDelayedButton && enableButtonPayin && enableBonusAccountConstraintsValue
        ViewUtils.setVisible(binding.viewDisabled, !enable)
        binding.clickableButton.background = binding.root.context.getDrawable(
            if (enable)
                R.drawable.background_ticket_green_button
            else
                R.drawable.background_ticket_grey_button
        )
    }

    companion object {
        fun releaseDelayedButton(view: TicketPaymentButtonStreamWidget) {
            view.setEnableDelayed(true)
        }
        fun notifyIfReady(view: TicketPaymentButtonStreamWidget) {
            // NotificationState.enabled is checked only here, not in refreshButtonState. The button
            // can therefore look green while clicks are ignored.
            if (NotificationState.enabled && view.enableButton && view.payoutEnable && view.enableDelayedButton && view.enableButtonPayin && view.enableBonusAccountConstraintsValue) {
                // The button is disarmed before the listener call, so the listener and anything it
                // does synchronously see it as disabled; the click comes on the main thread and
                // the re-arm is posted there, so it runs only after this handler returns.
                view.setEnableDelayed(false)
                // Re-enables the button later on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    releaseDelayedButton(view)
                }
                view.listener?.invoke(NotifyIfReady)
            }
        }
    }
}
