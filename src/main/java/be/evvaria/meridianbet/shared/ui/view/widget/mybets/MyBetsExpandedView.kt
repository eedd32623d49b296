/*
 * Renders the expanded details of one bet ticket: stake, payout ranges, taxes, status, bonus,
 * combinations, date and cash-out controls. onFinishInflate creates the binding and fills the
 * fixed translated labels, so bindTicket works only after inflation has run. bindTicket reads
 * TicketUI fields together with the global config and session values, switches view groups on or
 * off, and wires the share, turbo payout and repeat clicks to ticketListener. Whether the status
 * counts as open decides whether the potential payout range or the final payout is shown.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.mybets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.j_2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.jalvedor.ticket.RepeatTicket
import app.jalvedor.ticket.ShareTicket
import app.jalvedor.ticket.TurboPayoutTicket
import ticket2.OpenTicketPanels
import config.ConfigStore as AppConfig
import config.SessionValues
import app.viewbinding.ExpandedViewBinding
import app.viewmodel2.UiActionHandler
import app.missions.shop.KeyboardHideListener
import sport.AmountFormatter
import sport.ResourceNames
import ticketstatus.SubStatusSets
import ticketstatus.TicketStatusColors
import app.ui2.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only the XML-inflation constructor exists, and it passes DEFAULT_FLAGS (0) as the default style
 * attribute.
 */
class MyBetsExpandedView : ConstraintLayout {

    /**
     * Assigned in onFinishInflate, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ExpandedViewBinding

    constructor(context: Context, attr: AttributeSet?) : super(context, attr, DEFAULT_FLAGS)

    /**
     * Receives ShareTicket, TurboPayoutTicket and RepeatTicket actions from clicks, and while it
     * is null those clicks do nothing.
     */
    var ticketListener: ((Any?) -> Unit)? = null
    var myBetsListener: ((Any?) -> Unit)? = null
    var inputConnection: InputConnection? = null
    /**
     * Built from the constructor context, it turns string resource ids into display text.
     */
    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * Read only inside bindTicket, so a change takes effect on the next bind; false hides the
     * repeat button.
     */
    var enabledButtons: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated with attachToRoot false and then added by hand, so the inflated
        // child is the root that ExpandedViewBinding.bind receives.
        val root = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_my_bets_expand_view, this, false)
        addView(root)
        binding = ExpandedViewBinding.bind(root)

        // The inline labels get ": " appended, while the grouped labels below use the bare
        // translation.
        binding.totalOddLabel.text  =  "${translator(R.string.total_odd)}: "
        binding.stakeLabel.text  =  "${translator(R.string.stake)}: "
        binding.maxPayoutLabel.text  =  translator(R.string.maximum_payout)
        binding.minPayoutLabel.text  =  translator(R.string.minimum_payout)
        binding.payoutLabel.text  =  translator(R.string.label_payout)
        binding.noBonusLabel.text  =  translator(R.string.no_bonus_money)
        binding.bonusLabel.text  =  translator(R.string.bonus_value)
        binding.combinationsLabel.text = translator(R.string.label_combinations)
        binding.payinTaxLabel.text  =  translator(R.string.payin_tax)
        binding.minPayoutTaxLabel.text  =  translator(R.string.min_payout_tax)
        binding.maxPayoutTaxLabel.text  =  translator(R.string.max_payout_tax)

        binding.repeatTicketButton.text  =  translator(R.string.repeat_ticket)
        binding.dateLabel.text  =  translator(R.string.label_date)
        binding.cashOutText.text  =  translator(R.string.cash_out)
        // Taken once from the auto cash-out input, after the binding exists.
        inputConnection = binding.autoCashWidget.input.onCreateInputConnection(EditorInfo())
    }

    /**
     * Each click lambda captures the ticket passed here, so rebinding a recycled view to another
     * ticket replaces all three handlers.
     */
    fun bindTicket(ticket: TicketUI) {
        binding.shareImage.setOnClickListener { ticketListener?.invoke(ShareTicket(ticket, this)) }
        binding.autoCashWidget.apply {
            binding.keyboard.attachInput(input)
            onInitKeyboard = j_2(ticket, binding, this@MyBetsExpandedView, 15)
            onHideKeyboard = KeyboardHideListener(binding, 10)
        }
        binding.keyboard.listener = UiActionHandler(binding, 24)
        binding.keyboard.attachInput(binding.autoCashWidget.input)
        val rootContext = binding.root.context
        val openStatuses = TicketStatusColors.openStatuses

        // A ticket is open exactly when its status is in TicketStatusColors.openStatuses.
        val isOpen = openStatuses.contains(ticket.status)
        val stakeTextView = binding.stakeValue
        val repeatTicketButton = binding.repeatTicketButton
        val dateTextView = binding.dateValue
        val statusTextView = binding.statusValue
        val maxPayoutLayout = binding.maxPayoutGroup
        val cashOutButton = binding.cashOutButton

        val stake = AmountFormatter.format(ticket.payin)
        val currency = "$stake ${appCurrency()}"
        stakeTextView.text = currency
        ViewUtils.setVisible(
            binding.minPayoutGroup,
            (ticket.minimumPotentialPayout > 0 && ticket.combinationCount > 1) && (isOpen)
        )
        binding.minPayoutValue.text = AmountFormatter.format(ticket.minimumPotentialPayout) + " " + appCurrency()

        ViewUtils.setVisible(maxPayoutLayout, (ticket.maximumPotentialPayout > 0 && (isOpen)))
        binding.maxPayoutValue.text = AmountFormatter.format(ticket.maximumPotentialPayout) + " " + appCurrency()

        // Shown only for tickets that are not open, the opposite of the potential payout groups.
        ViewUtils.setVisible(binding.payoutGroup, !(isOpen))
        Log.e("TICKET_DETAILS", "${isOpen}, ${ticket.status}, ${AmountFormatter.format(ticket.payout)}")
        binding.payoutValue.text = AmountFormatter.format(ticket.payout)

        // The ticket flags decide visibility, but the tax values below are written in every case.
        ViewUtils.setVisible(binding.maxPayoutTaxGroup, ticket.showMaxPayoutTax)
        ViewUtils.setVisible(binding.minPayoutTaxGroup, ticket.showMinPayoutTax)
        ViewUtils.setVisible(binding.payinTaxGroup, ticket.showPayinTax)

        binding.minPayoutTaxValue.text = AmountFormatter.format(ticket.minimumBetwinTax)
        binding.maxPayoutTaxValue.text = AmountFormatter.format(ticket.maximumBetwinTax)
        binding.payinTaxValue.text = AmountFormatter.format(ticket.payinTax)

        binding.statusLabel.text = ResourceNames.resolveResourceName(R.string.ticket_status, rootContext)
        statusTextView.text = ResourceNames.applyOverride(ticket.status)
        val status = ticket.status
        // The when tests the green set first, then the red set, so a status found in both sets
        // gets green; every other status gets grey.
        binding.root.context.getColor(
            when (status) {
                in TicketStatusColors.greenStatuses -> R.color.green_17BB00
                in TicketStatusColors.redStatuses -> R.color.red_CF3A33
                in openStatuses -> R.color.grey_light_7B7B7B
                else -> R.color.grey_light_7B7B7B
            }
        ).let {
            statusTextView.setTextColor(it)
        }
        // The group is hidden only when bonusAmount equals 0.0, and a null bonus leaves the value
        // text empty because of the elvis fallback.
        ViewUtils.setVisible(binding.bonusMoneyGroup, ticket.bonusAmount != 0.0)
        binding.noBonusValue.text = ticket.noBonusValue?.toDouble()?.let { AmountFormatter.format(it) }
        binding.bonusValue.text = ticket.bonusAmount?.let { AmountFormatter.format(it) } ?: ""
        ViewUtils.setVisible(binding.combinationsGroup, ticket.combinationCount > 1)
        binding.combinationsValue.text = ticket.combinationCount.toString()

        binding.totalOddValue.text = AmountFormatter.normal(ticket.maximumPrice)

        // The pattern uses the default locale, and Date reads the timestamp as epoch milliseconds.
        val inputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val formattedDate = inputFormat.format(Date(ticket.timestamp))
        dateTextView.text = formattedDate

        (formattedDate.length > 0).let {
            ViewUtils.setVisible(dateTextView, it)
        }

        // The cash-out label depends on the sub-status, while the button depends on a cash-out
        // amount existing.
        ViewUtils.setVisible(binding.cashOutText, ticket.subStatus in SubStatusSets.cashOutStatuses)
        ViewUtils.setVisible(cashOutButton, ticket.cashOutAmount != null)
        // The amount is inserted as the raw value, not run through AmountFormatter.
        cashOutButton.text =
            "${ResourceNames.resolveResourceName(R.string.turbo_payout, rootContext)} ${ticket.cashOutAmount} ${appCurrency()}"

        // Needs a cash-out amount, the configuration flag and the session's automatic cash-out together. A missing
        // configuration counts as disabled.
        val shouldShowAutoCashOut = ticket.cashOutAmount != null &&
                (AppConfig.initialConfiguration?.enableAutomaticCashOut ?: false && SessionValues.automaticCashOut)
        if (shouldShowAutoCashOut) {
            // The keyboard shows only for the ticket whose keyboard is open.
            ViewUtils.setVisible(binding.keyboard, OpenTicketPanels.keyboardTicketId == ticket.ticketId)

        } else {
            binding.keyboard.visibility = View.GONE
        }
        // The widget is shown under the same condition as the keyboard branch above and is bound
        // with keepOpen set to true.
        binding.autoCashWidget.apply {
            setVisible(shouldShowAutoCashOut)
            setListener(UiActionHandler(this@MyBetsExpandedView, 25))

            bind(
                ticket = ticket,
                keepOpen = true,
            )
            updateExpandIcon()

        }
        // Temporary tickets, meaning those with a temporaryTicketCode, never show the repeat
        // button, and neither does any ticket while enabledButtons is false.
        ViewUtils.setVisible(repeatTicketButton, ticket.temporaryTicketCode == null && this.enabledButtons)
        cashOutButton.setOnClickListener { ticketListener?.invoke(TurboPayoutTicket(ticket)) }
        repeatTicketButton.setOnClickListener { ticketListener?.invoke(RepeatTicket(ticket.ticketId)) }

    }

    // Shows the euro sign in place of the "EUR" currency code
    private fun appCurrency(): String {
        // The comparison ignores case, so "eur" also becomes "€", while a code such as "RSD" is
        // returned unchanged.
        val code = SessionValues.currencyCode
        return if (code.uppercase(Locale.ROOT) == "EUR") "\u20ac" else code
    }

    companion object {
        /**
         * Passed to ConstraintLayout as the defStyleAttr argument.
         */
        const val DEFAULT_FLAGS = 0
    }
}
