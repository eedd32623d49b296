/*
 * Shows a full accept/decline panel for a changed ticket, with its number, total stake, total
 * odds, maximum win and a message. onFinishInflate inflates the layout, sets the translated labels
 * and wires both buttons. Because binding is lateinit, bindTicket works only after inflation.
 * bindTicket fills in the values and shows the panel, and pressing either button hides it and
 * hands the choice to listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.TicketUI
import co.codemind.meridianbet.com.cy.R
import sport.ResourceNames
import sport.AmountFormatter
import viewbinding.WidgetAcceptDeclineTicketBinding
import app.ui2.ViewUtils

class TicketAcceptDeclineChangeWidget(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    private lateinit var binding: WidgetAcceptDeclineTicketBinding
    var highlighted = false
    var listener: ((Int) -> Unit)? = null

    // Resolves string resource ids to translated text
    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * Every value is null-safe on ticketUI. Stake and odds go through AmountFormatter only when a
     * ticket is given, and toString turns a missing one into the text "null". The maximum win gets
     * the currency appended, so 40.0 and EUR show as "40.0 EUR", and the ticket id is shown after
     * a "#".
     */
    fun bindTicket(ticketUI: TicketUI?, currency: String, message: String, highlight: Boolean) {
        highlighted = highlight
        ViewUtils.setVisible(this, true)
        binding.textViewTotalStakeValue.text = ticketUI?.let { AmountFormatter.format(it.stake) }.toString()
        binding.textViewTotalOddsValue.text = ticketUI?.let { AmountFormatter.format(it.maximumPrice) }.toString()
        binding.textViewMaxWinValue.text = "${ticketUI?.maximumBetwin} $currency"
        binding.textViewMessage.text = message
        binding.textViewTicketNumber.text = "#${ticketUI?.ticketId}"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout comes from the app module's R, while every label string comes from the common
        // module's R, which is why those names are fully qualified below.
        val root = LayoutInflater.from(context).inflate(R.layout.widget_accept_decline_ticket, this, false)
        addView(root)
        binding = WidgetAcceptDeclineTicketBinding.bind(root)
        binding.apply {
            textViewTicketTitleDialog.text = translator(be.evvaria.meridianbet.common.R.string.ticket_id)
            textViewTotalOdds.text = translator(be.evvaria.meridianbet.common.R.string.total_odd)
            textViewTotalStake.text = translator(be.evvaria.meridianbet.common.R.string.total_stake)
            textViewMaxWin.text = translator(be.evvaria.meridianbet.common.R.string.max_winnings)
            buttonOk.text = translator(be.evvaria.meridianbet.common.R.string.button_accept)
            buttonCancel.apply {
                text = translator(be.evvaria.meridianbet.common.R.string.button_decline)
                // Decline and accept are told apart only by the value the listener gets: 0 for
                // decline, 1 for accept. Either answer closes the panel.
                setOnClickListener { answer(0) }
            }
            buttonOk.setOnClickListener { answer(1) }
        }
    }

    /**
     * The panel is hidden before the listener is notified, so the listener sees it closed and can
     * show it again by calling bindTicket.
     */
    private fun answer(choice: Int) {
        ViewUtils.setVisible(this, false)
        listener?.invoke(choice)
    }
}
