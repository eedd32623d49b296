package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sport.ResourceNames
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import databinding.WidgetTaxOptimizationBinding
import events.TaxOptimisationChanged

@Suppress("MemberVisibilityCanBePrivate")
class WidgetTaxOptimization @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Set in onFinishInflate; toggle and updateTicketNumber fail if used before inflation.
     */
    private lateinit var binding: WidgetTaxOptimizationBinding

    var listener: ((Any) -> Unit)? = null

    private var optimized: Boolean = false

    /** Whether the user accepted the proposed split. */
    var notified: Boolean = false

    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * The chosen number of tickets to split into; the starting count of 1 is what
     * updateTicketNumber shows until the count changes. taxValue is the recommended split.
     */
    var ticketCount = 1
    var taxValue = 1

    fun updateTicketNumber() {
        binding.textViewTaxValue.text = ticketCount.toString()
    }

    private fun stepTicketCount(step: Int) {
        ticketCount = (ticketCount + step).coerceIn(1, maxOf(1, taxValue))
        updateTicketNumber()
        listener?.invoke(TaxOptimisationChanged(ticketCount))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding =
            WidgetTaxOptimizationBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        // The info icon shows or hides the notification; the arrows step the number of tickets
        // (from one up to the recommended split), show it and report it to the listener.
        this.binding.imageViewTaxInfo.setOnClickListener { toggle(this) }
        this.binding.arrowDown.setOnClickListener { stepTicketCount(-1) }
        this.binding.arrowUp.setOnClickListener { stepTicketCount(1) }
        // Labels are resolved once at inflation through the context, so they do not refresh on
        // their own afterwards.
        this.binding.textNotification.text =
            translator(R.string.to_notification)
        this.binding.textViewTicketNumber.text =
            translator(R.string.to_ticket_number)
    }

    companion object {
        // Flips the flag and shows or hides the notification layout accordingly
        @JvmStatic
        fun toggle(optimization: WidgetTaxOptimization) {
            // The notification layout's visibility always mirrors optimized after a toggle, so two
            // toggles restore the original state.
            optimization.optimized = !optimization.optimized
            ViewUtils.setVisible(optimization.binding.notificationLayout, optimization.optimized)
        }
    }
}
