package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import sport.ResourceNames
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.R
import databinding.WidgetTaxOptimizationBinding
import tasks.TaxClickListener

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

    private var notified: Boolean = false

    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * The starting count of 1 is what updateTicketNumber shows until the count changes.
     */
    private var ticketCount = 1
    private var taxValue = 1

    fun updateTicketNumber() {
        binding.textViewTaxValue.text = ticketCount.toString()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding =
            WidgetTaxOptimizationBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        this.binding.imageViewTaxInfo.setOnClickListener(TaxClickListener(this, 0))
        this.binding.arrowDown.setOnClickListener(TaxClickListener(this, 1))
        this.binding.arrowUp.setOnClickListener(TaxClickListener(this, 2))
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
            ViewUtils.visible(optimization.binding.notificationLayout, optimization.optimized)
        }
    }
}
