/*
 * Shows a slim accept/decline panel for a changed ticket, with only the maximum win on the accept
 * button and a message. The layout is inflated in onFinishInflate, so bindTicket and
 * setVisibleOverlay work only after inflation; before that the lateinit binding throws. bindTicket
 * shows the panel, and a button press hides it again and passes the choice to listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import sport.ResourceNames
import viewbinding.WidgetAcceptDeclineTicketStreamBinding
import app.ui2.ViewUtils

class TicketAcceptDeclineChangeStreamWidget(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    private lateinit var binding: WidgetAcceptDeclineTicketStreamBinding
    var highlighted: Boolean = false
    var listener: ((Int) -> Unit)? = null

    // Resolves string resource ids to translated text
    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * highlight is only stored in highlighted for callers to read. The accept button gets its
     * label plus the maximum win with the currency appended, so 12.5 and EUR show as "12.5 EUR".
     */
    fun bindTicket(ticketUI: TicketUI?, currency: String, message: String, highlight: Boolean) {
        highlighted = highlight
        ViewUtils.setVisible(this, true)
        binding.buttonOk.updatePayoutText(
            translator(R.string.button_accept),
            "${ticketUI?.maximumBetwin} $currency"
        )
        binding.textViewMessage.text = message
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates with attachToRoot false and adds the root by hand so the binding can be bound
        // to that root. The layout comes from the app module's R, while the strings, drawables and
        // colours come from the common module's R.
        val root = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_accept_decline_ticket_stream, this, false)
        addView(root)
        binding = WidgetAcceptDeclineTicketStreamBinding.bind(root)
        binding.buttonCancel.apply {
            text = translator(R.string.button_decline)
            // 0 declines, 1 accepts, as in TicketAcceptDeclineChangeWidget; either closes the panel.
            setOnClickListener { answer(0) }
        }
        binding.buttonOk.listener = { answer(1) }
    }

    fun setVisibleOverlay(visible: Boolean) {
        // With the overlay on, a rounded black drawable covers the panel. With it off, the
        // background is replaced by a transparent colour rather than removed.
        if (visible) {
            binding.overlay.setBackgroundResource(R.drawable.bg_black_overlay_rounded)
        } else {
            binding.overlay.setBackgroundColor(context.getColor(R.color.transparent))
        }
    }

    /**
     * The panel is hidden before the listener is notified, so a listener that calls bindTicket
     * again leaves the panel visible.
     */
    private fun answer(choice: Int) {
        ViewUtils.setVisible(this, false)
        listener?.invoke(choice)
    }
}
