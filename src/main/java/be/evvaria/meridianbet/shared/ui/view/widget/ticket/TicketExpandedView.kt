/*
 * Shows one bet ticket in expanded form as a ConstraintLayout whose content comes from a child
 * layout. onFinishInflate inflates that child, creates the view binding, sets the fixed labels and
 * wires the expand arrow and the auto cash-out widget's custom keyboard. setTicket then fills the
 * binding from a TicketUI and sends item, auto cash-out, turbo payout and repeat clicks to the
 * caller as TicketEventHandler values. Because binding is lateinit, setTicket, resetAutoCash and
 * setLoading may only run after onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.jalvedor.ticket.TicketItemsAdapter
import co.codemind.meridianbet.com.cy.R as AppR
import config.SessionValues
import config.ConfigStore.initialConfiguration
import app.viewbinding.TicketExpandedBinding
import sport.AmountFormatter
import sport.AmountFormatter as OddsFormatter
import sport.ResourceNames
import ticketstatus.SubStatusSets
import ticketstatus.TicketStatusColors
import app.ui2.ViewUtils.setVisible
import java.text.SimpleDateFormat
import java.util.Date

class TicketExpandedView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned once in onFinishInflate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TicketExpandedBinding
    /**
     * First built from the auto cash-out input in onFinishInflate, then replaced each time the
     * widget reports a new keyboard input through onInitKeyboard.
     */
    var inputConnection: InputConnection? = null
    /**
     * Flipped by the expand arrow; after a flip, true hides expandedItems with the up arrow and
     * false shows them with the down arrow.
     */
    var expandDetails = false

    /**
     * Read only inside setTicket, so a change takes effect on the next setTicket call.
     */
    var enabledButtons = true
    /**
     * Can be called again for the same view: it overwrites every value and click listener, except
     * the adapter, which is created only on the first call.
     */
    fun setTicket(ticket: TicketUI, clickListener: (TicketEventHandler) -> Unit) {

        val status = ticket.status
        // Active tickets show minimum and maximum potential payouts; any other status shows the
        // final payout group instead.
        val isActive = status in TicketStatusColors.activeStatuses

        val ticketPreview = binding.ticketPreview
        val buttonRepeatTicket = binding.repeatTicketButton
        val dateValue = binding.dateValue
        val statusValue = binding.statusValue
        val maxPayoutGroup = binding.maxPayoutGroup
        val autocashAmount = binding.autoCashWidget
        val turboPayoutButton = binding.turboPayoutButton

        // Tickets
        if (ticketPreview.adapter == null) {
            // The lambda captures the clickListener of the first setTicket call, so later calls
            // keep sending item clicks to that first listener.
            ticketPreview.adapter = TicketItemsAdapter(
                useMargin = true,
                isEmbedded = false,
                clickListener = { clickListener(it) }
            )
        }
        // Without item animations, each submitted list appears without change animations.
        ticketPreview.itemAnimator = null
        (ticketPreview.adapter as? TicketItemsAdapter)?.submitList(ticket.ticketItems)
        // Stake
        binding.stakeValue.text = AmountFormatter.format(ticket.payin)

        // Min Payout
        setVisible(
            binding.minPayoutGroup,
            ticket.minimumPotentialPayout > 0.0
                    && ticket.combinationCount > 1
                    && isActive
        )

        // Text is set even when the group is hidden, so the value is ready if a later ticket shows
        // it.
        binding.minPayoutValue.text = AmountFormatter.format(ticket.minimumPotentialPayout)
        // Max Payout
        setVisible(
            maxPayoutGroup,
            ticket.maximumPotentialPayout > 0.0
                    && isActive
        )
        binding.maxPayoutValue.text = AmountFormatter.format(ticket.maximumPotentialPayout)
        setVisible(binding.payoutGroup, !isActive)
        binding.payoutValue.text = AmountFormatter.format(ticket.payout)

        // Taxes
        setVisible(binding.maxPayoutTaxGroup, ticket.showMaxPayoutTax)
        setVisible(binding.minPayoutTaxGroup, ticket.showMinPayoutTax)
        setVisible(binding.payinTaxGroup, ticket.showPayinTax)

        binding.minPayoutTaxValue.text = AmountFormatter.format(ticket.minimumBetwinTax)
        binding.maxPayoutTaxValue.text = AmountFormatter.format(ticket.maximumBetwinTax)
        binding.payinTaxValue.text = AmountFormatter.format(ticket.payinTax)

        // Status
        binding.statusLabel.text = ResourceNames.resName(R.string.ticket_status, context)
        statusValue.text = ResourceNames.applyOverride(ticket.status)
        // Green statuses are checked before red ones, so a status in both sets turns green; active
        // and all other statuses share the same grey.
        statusValue.setTextColor(
            when (status) {
                in TicketStatusColors.greenStatuses -> context.getColor(R.color.green_17BB00)
                in TicketStatusColors.redStatuses -> context.getColor(R.color.red_CF3A33)
                in TicketStatusColors.activeStatuses -> context.getColor(R.color.grey_light_7B7B7B)
                else -> context.getColor(R.color.grey_light_7B7B7B)
            }
        )

        // Bonus Money
        setVisible(binding.bonusMoneyGroup, ticket.noBonusValue != 0.0)
        // A null noBonusValue is not equal to 0.0, so the group is shown and this text becomes
        // null, which shows as empty.
        binding.noBonusValue.text = ticket.noBonusValue?.let { AmountFormatter.format(it) }
        binding.bonusValue.text = ticket.bonusAmount?.let { AmountFormatter.format(it) } ?: ""

        // Combinations
        setVisible(binding.combinationsGroup, ticket.combinationCount > 1)
        binding.combinationsValue.text = ticket.combinationCount.toString()

        // Total Odd
        binding.totalOddValue.text = OddsFormatter.format(ticket.maximumPrice, false)

        // Date
        val formattedDate = SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(ticket.timestamp))
        // The timestamp is read as epoch milliseconds in the default time zone; for example, 0
        // gives 01/01/1970 00:00 in UTC.
        dateValue.text = formattedDate
        setVisible(dateValue, formattedDate.isNotEmpty())

        // Show "Cash Out" label only for cash-out related statuses
        setVisible(binding.cashOutLabel, ticket.subStatus in SubStatusSets.cashOutSubStatuses)

        // Turbo Payout Button
        setVisible(turboPayoutButton, ticket.cashOutAmount != null)
        // All three must hold: a cash-out amount exists, the loaded configuration enables
        // automatic cash-out (a missing configuration counts as off), and the session flag is set.
        val showTurbo = ticket.cashOutAmount != null &&
                (initialConfiguration?.enableAutomaticCashOut ?: false) && SessionValues.automaticCashOut

        // True only when both the minimum and maximum automatic cash-out amounts are present;
        // together with showTurbo it decides whether the auto cash-out widget is shown.
        val automaticCanceled = ticket.minAutomaticCashOutAmount != null && ticket.maxAutomaticCashOutAmount != null
        if (!showTurbo) {
            // Only hides the keyboard; when showTurbo is true this method leaves the keyboard's
            // visibility unchanged.
            binding.keyboard.visibility = GONE
        }

        setVisible(autocashAmount, showTurbo && automaticCanceled)
        autocashAmount.setListener { clickListener(it) }
        autocashAmount.bind(ticket, false)

        val resName = ResourceNames.resName(R.string.turbo_payout, context)
        val payout = ticket.cashOutAmount

        var currency = SessionValues.currencyCode

        // Comparison ignores case, so "eur" also becomes the euro sign; any other code is appended
        // unchanged.
        if (currency.uppercase() == "EUR") {
            currency = "\u20ac"
        }

        // The amount is printed as a raw Double, not through AmountFormatter; for example, a label
        // of "Turbo Payout", an amount of 12.5 and EUR give "Turbo Payout 12.5 €".
        turboPayoutButton.text =
            "$resName ${payout} $currency"

        // The listener is replaced on each call, so it always reports the ticket from the latest
        // setTicket.
        turboPayoutButton.setOnClickListener {
           clickListener(
                TicketEventHandler.TurboPayoutClicked(
                    ticket
                )
            )
        }
        // Hidden for tickets that have a temporary code and whenever enabledButtons is false.
        setVisible(buttonRepeatTicket, ticket.temporaryTicketCode == null && enabledButtons)
        buttonRepeatTicket.setOnClickListener {
            clickListener(
                TicketEventHandler.RepeatTicketClicked(
                    ticket
                )
            )
        }
    }

    /**
     * Passes the reset to the auto cash-out widget without changing any other view.
     */
    fun resetAutoCash() {
        binding.autoCashWidget.reset()
    }

    /**
     * While loading, the overview dialog shows the localized loading label and the ticket details
     * are hidden; show = false reverses both.
     */
    fun setLoading(show: Boolean) {
        val overviewDialog = binding.overviewDialog
        overviewDialog.showLoading(ResourceNames.resName(R.string.label_loading, context), show)

        setVisible(binding.ticketDetails, !show)

    }

    /**
     * Inflates with attachToRoot = false and then calls addView, so the child is added exactly
     * once and the binding is bound to that child.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            AppR.layout.row_ticket_history_expanded_view,
            this,
            false
        )
        addView(view)

        // Initialize the binding using the inflated view
        binding = TicketExpandedBinding.bind(view)

        // The keyboard starts out attached to the widget's current input; onInitKeyboard attaches
        // it again if the widget supplies a new input.
        binding.keyboard.attachInput(binding.autoCashWidget.input)

        inputConnection = binding.autoCashWidget.input.onCreateInputConnection(EditorInfo())

        // Initially hidden
        binding.expandedItems.visibility = GONE

        val resourcesProvider: (Int) -> String = { ResourceNames.resName(it, context) }

        // Labels use ResourceNames instead of plain getString, so they follow the same name lookup
        // used for status text.
        binding.totalOddLabel.text = resourcesProvider(R.string.total_odd)

        binding.stakeLabel.text = resourcesProvider(R.string.stake)

        binding.maxPayoutLabel.text = resourcesProvider(R.string.maximum_payout)
        binding.minPayoutLabel.text = resourcesProvider(R.string.minimum_payout)

        binding.payoutLabel.text = resourcesProvider(R.string.label_payout)

        binding.noBonusLabel.text = resourcesProvider(R.string.no_bonus_money)
        binding.bonusLabel.text = resourcesProvider(R.string.bonus_value)
        binding.combinationsLabel.text = resourcesProvider(R.string.label_combinations)

        binding.payinTaxLabel.text = resourcesProvider(R.string.payin_tax)
        binding.minPayoutTaxLabel.text = resourcesProvider(R.string.min_payout_tax)
        binding.maxPayoutTaxLabel.text = resourcesProvider(R.string.max_payout_tax)

        // This is only a placeholder label; setTicket replaces it with the label, amount and
        // currency.
        binding.turboPayoutButton.text = resourcesProvider(R.string.turbo_payout)
        binding.repeatTicketButton.text = resourcesProvider(R.string.repeat_ticket)

        binding.dateLabel.text = resourcesProvider(R.string.label_date)
        binding.cashOutLabel.text = resourcesProvider(R.string.cash_out)

        // Besides visibility, the toggle moves the bottom constraint of ticketDetails: it sits
        // above the separator while collapsed and aligns with the separator's bottom while
        // expanded, and one of the two constraints is always UNSET.
        binding.expandImage.setOnClickListener {
            expandDetails = !expandDetails
            if (expandDetails) {
                binding.expandedItems.visibility = GONE
                binding.expandImage.setImageResource(R.drawable.arrow_important_up_24)
                binding.ticketDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToTop = binding.viewTicketDetailsSeparator.id
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            } else {
                binding.expandedItems.visibility = VISIBLE
                binding.expandImage.setImageResource(R.drawable.arrow_important_down_24)
                binding.ticketDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToBottom = binding.viewTicketDetailsSeparator.id
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                }
            }
        }
        // Keyboard handling for the auto cash-out widget
        binding.autoCashWidget.onInitKeyboard = {
            binding.keyboard.attachInput(it)
            inputConnection = it.onCreateInputConnection(EditorInfo())
            setVisible(binding.expandedItems, false)
            binding.expandImage.setImageResource(R.drawable.arrow_important_up_24)
            binding.ticketDetails.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Opening the keyboard forces the collapsed layout but leaves expandDetails
                // unchanged, so the next arrow tap flips whatever value it held before.
                bottomToTop = binding.viewTicketDetailsSeparator.id
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        }

        // Hiding the keyboard shows the items again but leaves the arrow icon and constraints in
        // their collapsed state.
        binding.autoCashWidget.onHideKeyboard = {
            setVisible(binding.expandedItems, true)
        }
        // Each key from the custom keyboard goes to the auto cash-out widget as an input action.
        binding.keyboard.listener = {
            binding.autoCashWidget.onInputAction(it)
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
