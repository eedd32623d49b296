/*
 * Shows a ticket button with either an empty-ticket icon or the price and an item count, and
 * forwards taps on its root view to a listener. The layout is bound in onFinishInflate, so setData
 * works only after inflation. The listener can be set through event or through setListener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.TicketButtonUI
import co.codemind.meridianbet.com.cy.R
import app.viewbinding.TicketButtonBinding
import j00.TicketButtonListener
import app.ui2.ViewUtils

class ButtonTicketWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketButtonBinding
    var event: TicketButtonListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.widget_button_ticket, this, false).also {
            addView(it)
            binding = TicketButtonBinding.bind(it)
        }
        binding.root.setOnClickListener {
            event?.onClick()
        }
    }

    fun setData(data: TicketButtonUI?) {
        with(binding) {
            // The price's visibility is read back from the icon right after the icon is set, so
            // these lines must keep this order. For a count of 3, the icon hides and the price and
            // the count "3" show. For null data, only the icon shows.
            ViewUtils.setVisible(imageViewTicket, data == null || data.ticketItemCount == 0)
            textViewPrice.text = data?.price ?: ""
            ViewUtils.setVisible(textViewPrice, imageViewTicket.visibility != View.VISIBLE)
            ViewUtils.setVisible(groupCount, data != null && data.ticketItemCount > 0)
            textViewCount.text = data?.ticketItemCount?.toString() ?: "0"
        }
    }

    fun setListener(event: TicketButtonListener?) {
        this.event = event
    }
}
