/*
 * Shows one betting ticket as an expanded summary: a preview list of its items, amounts, taxes,
 * date and a colored status. The layout is inflated and its fixed labels are set once in
 * onFinishInflate. Each call to bindTicket then fills the values for one ticket and shows or hides
 * rows based on the ticket's flags and status. The binding is set only during inflation, so
 * onFinishInflate must run before bindTicket or viewForShare is used. The expand toggle shares the
 * expandDetails flag with the item section's visibility.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import ticketstatus.TicketStatusColors
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.com.cy.R as CyR
import app.ui2.ViewUtils
import app.jalvedor.ticket.TicketItemsAdapter
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShareBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import java.text.SimpleDateFormat
import java.util.Date
import sport.AmountFormatter
import sport.ResourceNames

/**
 * Meant to be inflated from XML, since setup happens in onFinishInflate rather than in the
 * constructor.
 */
class TicketExpandedViewForShare @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Tracks whether the expanded items section is shown; it starts false to match the section
     * being hidden at inflation.
     */
    var expandDetails: Boolean = false
    private lateinit var binding: TicketExpandedViewForShareBinding
    /**
     * Reads the lateinit binding, so accessing it before onFinishInflate throws.
     */
    val viewForShare: View
        get() {
            return binding.constraintLayout
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Inflating with attachToRoot false and then calling addView applies this parent's layout
        // params while adding the child explicitly.
        LayoutInflater.from(context)
            .inflate(CyR.layout.row_ticket_history_expanded_view_for_share, this, false)
            .also {
                addView(it)
                binding = TicketExpandedViewForShareBinding.bind(it)
                // The items section starts collapsed, consistent with expandDetails being false.
                binding.expandedItems.visibility = View.GONE

                // Every fixed label goes through ResourceNames with the view's context, instead of
                // being read directly from the string resources.
                val lambdaDispatcher = { id: Int -> ResourceNames.resolveResourceName(id, context) }

                binding.textTotalOdd.text = lambdaDispatcher(R.string.total_odd)
                binding.textViewStakeLabel.text = lambdaDispatcher(R.string.stake)
                binding.textViewMaxPayoutLabel.text = lambdaDispatcher(R.string.maximum_payout)
                binding.textViewMinPayoutLabel.text = lambdaDispatcher(R.string.minimum_payout)
                binding.textViewPayoutLabel.text = lambdaDispatcher(R.string.label_payout)
                binding.textViewNoBonusMoneyLabel.text = lambdaDispatcher(R.string.no_bonus_money)
                binding.textViewBonusLabel.text = lambdaDispatcher(R.string.bonus_value)
                binding.textViewCombinationsLabel.text = lambdaDispatcher(R.string.label_combinations)
                binding.textViewPayinTaxLabel.text = lambdaDispatcher(R.string.payin_tax)
                binding.textViewMinPayoutTaxLabel.text = lambdaDispatcher(R.string.min_payout_tax)
                binding.textViewMaxPayoutTaxLabel.text = lambdaDispatcher(R.string.max_payout_tax)
                binding.textViewMinPayoutTaxLabel.text = lambdaDispatcher(R.string.min_payout_tax)
                binding.textViewDateLabel.text = lambdaDispatcher(R.string.label_date)

                // Toggles the expanded ticket items section
                binding.imageViewExpand.setOnClickListener {
                    // Flipping the flag before setting visibility keeps the two in step; each tap
                    // alternates hidden and shown.
                    expandDetails = !expandDetails
                    ViewUtils.setVisible(binding.expandedItems, expandDetails)
                }
            }
    }

    fun bindTicket(ticketUI: TicketUI, function: (Any) -> Any) {
        val context = context
        // This decides which payout rows appear: active tickets show potential minimum and maximum
        // payouts, and finished ones show the actual payout.
        val active = TicketStatusColors.activeStatuses.contains(ticketUI.status)
        val maxPayout = ticketUI.maximumPotentialPayout
        val minPayout = ticketUI.minimumPotentialPayout

        val binding = binding
        val rvPreview = binding.rvTicketPreview
        val tvDate = binding.textViewDateValue
        val tvStake = binding.textViewStakeValue
        val tvStatus = binding.textViewStatusValue
        val tvMinimumPotentialPayout = binding.textViewMinPayoutValue
        val tvMaximumPotentialPayout = binding.textViewMaxPayoutValue
        val tvTotalOdd = binding.textValueTotalOdd
        val tvPayout = binding.textViewPayoutValue
        val tvNoBonus = binding.textViewNoBonusMoneyValue
        val tvBonus = binding.textViewBonusValue
        val tvMinPayoutTax = binding.textViewMinPayoutTaxValue
        val tvMaxPayoutTax = binding.textViewMaxPayoutTaxValue
        val tvPayinTax = binding.textViewPayinTaxValue
        val clMinPayoutTax = binding.layoutMinPayoutTax
        val clMaxPayoutTax = binding.layoutMaxPayoutTax
        val clPayinTax = binding.layoutPayinTax
        // The adapter is created only on the first bind; later binds reuse it and just submit a
        // new list.
        if (rvPreview.adapter == null)
            rvPreview.adapter = TicketItemsAdapter(
               true,
                false
            ) {}
        // With no item animator, the list's rows are not animated when a different ticket's items
        // are submitted.
        rvPreview.itemAnimator = null

        (rvPreview.adapter as? TicketItemsAdapter)?.submitList(ticketUI.ticketItems)

        tvMaxPayoutTax.text = AmountFormatter.format(ticketUI.maximumBetwinTax)
        tvMinPayoutTax.text = AmountFormatter.format(ticketUI.minimumBetwinTax)
        tvPayinTax.text = AmountFormatter.format(ticketUI.payinTax)
        tvStake.text = AmountFormatter.format(ticketUI.payin)
        tvPayout.text = AmountFormatter.format(ticketUI.payout)
        binding.textViewStatusLabel.text = ResourceNames.resolveResourceName(R.string.ticket_status, context)
        ViewUtils.setVisible(clMaxPayoutTax, ticketUI.showMaxPayoutTax)
        ViewUtils.setVisible(clMinPayoutTax, ticketUI.showMinPayoutTax)
        ViewUtils.setVisible(clPayinTax, ticketUI.showPayinTax)

        binding.textViewCombinationsValue.text = ticketUI.combinationCount.toString()
        tvTotalOdd.text = AmountFormatter.format(ticketUI.maximumPrice, false)

        // The pattern has no Locale or TimeZone, so the device defaults apply, and Date treats the
        // timestamp as epoch milliseconds.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val formattedDate = simpleDateFormat.format(Date(ticketUI.timestamp))
        tvDate.text = formattedDate
        ViewUtils.setVisible(tvDate, formattedDate.isNotEmpty())

        tvMinimumPotentialPayout.text = AmountFormatter.format(minPayout)
        tvMaximumPotentialPayout.text = AmountFormatter.format(maxPayout)
        // The minimum payout shows only for an active multi-combination ticket with a positive
        // minimum: minPayout 5.0 with 3 combinations is shown, but the same ticket with 1
        // combination is hidden.
        ViewUtils.setVisible(
            binding.layoutMinPayout,
            minPayout > 0.0 && ticketUI.combinationCount > 1 && active
        )

        ViewUtils.setVisible(binding.layoutMaxPayout, maxPayout > 0.0 && active)

        ViewUtils.setVisible(binding.layoutPayout, !active)
        // When noBonusValue is null, the safe calls yield null, so the text view is left empty.
        tvNoBonus.text = ticketUI.noBonusValue?.toDouble()?.let { AmountFormatter.format(it) }

        tvStatus.text = ResourceNames.applyOverride(ticketUI.status)
        // The green list is checked before the red one, so a status in both lists is colored
        // green; any status in neither list gets grey.
        tvStatus.setTextColor(context.getColor(ticketUI.let {
            when {
                TicketStatusColors.greenStatuses.contains(it.status) -> R.color.green_17BB00
                TicketStatusColors.redStatuses.contains(it.status) -> R.color.red_CF3A33
                TicketStatusColors.activeStatuses.contains(it.status) -> R.color.grey_light_7B7B7B
                else -> R.color.grey_light_7B7B7B
            }
        }))
        // A null bonusAmount shows an empty string rather than a formatted zero.
        tvBonus.text = ticketUI.bonusAmount?.let { AmountFormatter.format(it.toDouble()) } ?: ""

        ViewUtils.setVisible(
            binding.layoutBonusMoney,
            ticketUI.noBonusValue != 0.0
        )
        // A single-combination ticket (count 1) hides the combinations row.
        val isMultiBet = ticketUI.combinationCount > 1
        ViewUtils.setVisible(binding.layoutCombinations, isMultiBet)
    }
}
