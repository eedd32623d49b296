package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import sport.ResourceNames
import app.viewbinding.TicketPaymentButtonBinding
import events.NotifyIfReady
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.cache.NotificationState
import app.ui2.ViewUtils

/**
 * Pay-in button for the standard jalvedor. Unlike the stream variant, it works out payoutEnable
 * from the payout text.
 */
class TicketPaymentButtonWidget(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {
    var listener: Function1<Any, Unit>? = null
    private lateinit var binding: TicketPaymentButtonBinding
    var translator: Function1<Int, String> = ResourceNames.translator(context)
    var enableButton: Boolean = true
    var enableBonusAccountConstraintsValue: Boolean = true
    var enableDelayedButton: Boolean = true
    var enableButtonPayin: Boolean = true
    var payoutEnable: Boolean = true
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The view is inflated with attachToRoot false so that inflate returns the layout root.
        // That root is added by hand and passed to bind().
        val root = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_payment_button, this, false)
        addView(root)

        binding = TicketPaymentButtonBinding.bind(root)
        binding.clickableButton.setOnClickListener { _ ->
            notifyIfReady(this)
        }
    }
    /**
     * Only the companion changes this flag. It stays false from a click until the main-thread
     * release runs.
     */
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

    /** The stake that a pay tap sends (the stream's short ticket reads it; 0 until set). */
    var amount: Double = 0.0

    /** The stream's short ticket's name for [updatePayoutText]. */
    fun setPotentialPayout(payout: String) = updatePayoutText(payout)

    /** The stream's short ticket's listener: (view id, event, ...); a pay tap comes as button_payin_amount with its event. */
    fun setListener(onClick: (Int, Any?, Any?, Any?, Any?) -> Unit) {
        listener = { event -> onClick(R.id.button_payin_amount, event, null, null, null) }
    }

    fun updatePayoutText(payout: String?) {
        // Only null or exactly "0.00" disables the button. Other zero forms such as "0" or "0,00"
        // leave it enabled.
        payoutEnable = payout != null && payout != "0.00"

        // The main label is always the submit text. The stream variant shows a caller-supplied
        // payment string here instead.
        binding.textViewPayment.text = translator.invoke(R.string.button_submit)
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
        fun releaseDelayedButton(view: TicketPaymentButtonWidget) {
            view.setEnableDelayed(true)
        }
        fun notifyIfReady(view: TicketPaymentButtonWidget) {
            // NotificationState.enabled is checked only here, so the button can look green while
            // clicks are ignored.
            if (NotificationState.enabled && view.enableButton && view.payoutEnable && view.enableDelayedButton && view.enableButtonPayin && view.enableBonusAccountConstraintsValue) {
                // The button is disabled before the release is queued, so a repeated click in the
                // meantime is rejected.
                view.setEnableDelayed(false)
                // Re-enables the button later on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    // No delay is set. The release runs once the main thread is free, after the
                    // listener call below.
                    releaseDelayedButton(view)
                }
                view.listener?.invoke(NotifyIfReady)
            }
        }
    }
}
