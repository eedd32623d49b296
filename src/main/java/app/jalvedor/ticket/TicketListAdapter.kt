/*
 * Shows tickets as RecyclerView rows and lets one of them open into a detailed view. Lists are
 * submitted through ListAdapter and diffed with a shared callback. Each bind uses the expanded
 * copy of a ticket when its ID matches expandedTicket, so that copy rather than the list item
 * fills the row. Row clicks, scroll requests and actions from nested views leave through
 * onActionListener as TicketAction values, while ticketListener is handed on to the details view.
 * Callers that change expandedTicket, lastTicketId or showSeconds must refresh rows themselves,
 * because these are plain properties that notify nothing.
 */
package app.jalvedor.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ticketstatus.SubStatusSets
import ticketstatus.TicketStatusColors
import config.ConfigStore.initialConfiguration
import app.limit.period.ClickActionListener
import diff.DiffItemCallback
import app.ui2.setVisible as visible
import app.util.date.DateFormatter
import app.viewbinding.RowMyBetTicketBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import config.SessionValues
import java.util.Date
import sport.AmountFormatter
import sport.ResourceNames

class TicketListAdapter(
    val onActionListener: (TicketAction) -> Unit,
    val ticketListener: (Any?) -> Unit
) : ListAdapter<TicketUI, TicketListAdapter.TicketViewHolder>(DIFF_CALLBACK) {

    /**
     * When true, times include seconds, but only if the initial configuration also enables seconds
     * in client reports.
     */
    var showSeconds = false
    /**
     * This is the one ticket currently opened. Its ID decides which row is expanded, and this
     * object replaces the matching list item during binding.
     */
    @JvmField var expandedTicket: TicketUI? = null
    /**
     * The row with this ID gets the expanded background, text color and up arrow, but its groups
     * and details stay closed unless it also matches expandedTicket.
     */
    @JvmField var lastTicketId: String = ""

    inner class TicketViewHolder(val binding: RowMyBetTicketBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ticket: TicketUI) {
            with(binding) {
                val ctx = root.context
                val resNames = ResourceNames.instance
                val payoutStatuses = TicketStatusColors.greenStatuses
                val lostStatuses = TicketStatusColors.redStatuses
                val pendingStatuses = TicketStatusColors.pendingStatuses

                ticketNumberLabel.text = ResourceNames.resolveResourceName(R.string.ticket_number, ctx)
                payLabel.text = if (payoutStatuses.contains(ticket.status)) {
                    ResourceNames.resolveResourceName(R.string.mybets_payout, ctx)
                } else {
                    ResourceNames.resolveResourceName(R.string.ticket_payin, ctx)
                }

                ticketLayout.setOnClickListener(ClickActionListener(21, this@TicketListAdapter, ticket))

                // Either ID match counts here, so a ticket that matches only lastTicketId also
                // gets its expanded group at this step.
                val isItemExpanded = lastTicketId == ticket.ticketId || expandedTicket?.ticketId == ticket.ticketId

                layout.background = ctx.getDrawable(
                    if (isItemExpanded) R.drawable.background_ticket_item_expanded
                    else R.drawable.background_ticket_item
                )

                ticketNumberLabel.setTextColor(
                    itemView.context.getColor(
                        if (isItemExpanded) R.color.expanded_ticket_text_color
                        else R.color.ticket_number_text_color
                    )
                )

                // Green statuses map to green and red statuses to red; pending statuses and every
                // other status get the same grey.
                statusText.setTextColor(
                    ctx.getColor(
                        when (ticket.status) {
                            in payoutStatuses -> R.color.green_17BB00
                            in lostStatuses -> R.color.red_CF3A33
                            in pendingStatuses -> R.color.grey_light_7B7B7B
                            else -> R.color.grey_light_7B7B7B
                        }
                    )
                )

                collapsedGroup.visible(!isItemExpanded)
                expandedGroup.visible(isItemExpanded)
                temporaryGroup.visible(ticket.isTemporary)
            }
        }
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        with(holder.binding) {
            val item = getItem(position)
            val isExpanded = expandedTicket?.ticketId == item.ticketId
            // The expanded copy of the ticket takes precedence over the list item
            val displayItem = (if (isExpanded) expandedTicket else item) as TicketUI

            // This sends a ScrollToItem with the current adapter position on every bind, for as
            // long as the ticket's scrollToItem flag stays set.
            if (displayItem.scrollToItem) {
                onActionListener.invoke(ScrollToItem(displayItem.ticketId, position))
            }

            // bind styles the row first; the steps below set the same views again from
            // displayItem, then wire clicks, nested items and details.
            holder.bind(displayItem)

            with(root.context) {
                val resNames = ResourceNames.instance

                ticketNumberLabel.text = ResourceNames.resolveResourceName(R.string.ticket_number, this)
                payLabel.text = if (TicketStatusColors.greenStatuses
                        .contains(displayItem.status)
                ) {
                    ResourceNames.resolveResourceName(R.string.mybets_payout, this)
                } else {
                    ResourceNames.resolveResourceName(R.string.ticket_payin, this)
                }

                ticketLayout.setOnClickListener(ClickActionListener(21, this@TicketListAdapter, displayItem))

                // This uses the same rule as bind: a match on lastTicketId or on the expanded ID
                // gives the expanded background, text color and up arrow.
                val isLastTicket =
                    lastTicketId == displayItem.ticketId || expandedTicket?.ticketId == displayItem.ticketId
                layout.background = getDrawable(
                    if (isLastTicket) R.drawable.background_ticket_item_expanded
                    else R.drawable.background_ticket_item
                )

                ticketNumberLabel.setTextColor(
                    holder.itemView.context.getColor(
                        if (isLastTicket) R.color.expanded_ticket_text_color
                        else R.color.ticket_number_text_color
                    )
                )

                statusText.setTextColor(
                    getColor(
                        when (displayItem.status) {
                            in TicketStatusColors.greenStatuses -> R.color.green_17BB00
                            in TicketStatusColors.redStatuses -> R.color.red_CF3A33
                            in TicketStatusColors.pendingStatuses -> R.color.grey_light_7B7B7B
                            else -> R.color.grey_light_7B7B7B
                        }
                    )
                )

                // Unlike the styling above, the groups follow only expandedTicket, which replaces
                // what bind set for a row that matches just lastTicketId. The temporary group
                // reads the list item, not the expanded copy.
                collapsedGroup.visible(!isExpanded)
                expandedGroup.visible(isExpanded)
                temporaryGroup.visible(item.isTemporary)

                // The position is read when the click happens, not at bind time. An expanded row
                // asks to collapse, and any other row asks to open with isScanned set to false.
                root.setOnClickListener {
                    onActionListener(if (isExpanded) OnTicketCollapse(displayItem.ticketId)
                    else OnTicketClicked(displayItem.ticketId, false, displayItem.isTemporary, holder.bindingAdapterPosition))
                }

                // Reads the holder's current position when it fires, so the row that changed is
                // refreshed even if rows moved after binding.
                val resultListener: (StakeAction) -> Unit = {
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
                }

                ticketPreview.run {
                    // With no ticket items the previous adapter is detached, so a recycled row
                    // does not show another ticket's items.
                    if (displayItem.ticketItems.isNotEmpty()) {
                        // A new items adapter is created on each bind, and item animations are
                        // turned off for this nested list.
                        adapter = TicketItemsAdapter(true, false, resultListener)
                        itemAnimator = null
                        if (displayItem.ticketItems.isNotEmpty()) {
                            (adapter as? TicketItemsAdapter)?.submitList(displayItem.ticketItems)
                        } else {
                            (adapter as? TicketItemsAdapter)?.submitList(emptyList())
                        }
                    } else {
                        adapter = null
                    }
                }

                with(ticketDetails) {
                    // The cash-out button shows only when the ticket's sub-status is in the
                    // cash-out set.
                    val isExpandable = SubStatusSets.cashOutStatuses.contains(displayItem.subStatus)
                    cashOutButton.text = ResourceNames.resolveResourceName(R.string.cash_out, root.context)
                    cashOutButton.visible(isExpandable)
                    statusText.text = ResourceNames.applyOverride(displayItem.status)

                    // Seconds appear only when both showSeconds and the configuration flag are
                    // true; a missing configuration counts as false.
                    val showSecondsParam = when {
                        !showSeconds -> false
                        initialConfiguration?.showSecondsInClientReports ?: false -> true
                        else -> false
                    }
                    val formatterPattern = when {
                        showSecondsParam -> "dd/MM/yyyy HH:mm:ss"
                        else -> "dd/MM/yyyy HH:mm"
                    }
                    val date = DateFormatter.format(formatterPattern, Date(displayItem.timestamp))

                    // Both patterns contain exactly one space, between the date and the time.
                    // Splitting on it gives the day/month/year part at index 0 and the hours and
                    // minutes, plus seconds when enabled, at index 1.
                    dateText.text = date.split(" ")[0]
                    timeText.text = date.split(" ")[1]

                    // Green statuses show the payout amount; every other status shows the payin
                    // amount.
                    val amount = when (displayItem.status) {
                        in TicketStatusColors.greenStatuses -> AmountFormatter.format(displayItem.payout)
                        else -> AmountFormatter.format(displayItem.payin)
                    }
                    // Only EUR, in any letter case, becomes the euro sign; other codes such as USD
                    // are shown as given.
                    val currency = SessionValues.currencyCode.let {
                        if (it.uppercase() == "EUR") "€" else it
                    }
                    amountText.text = amount + " " + currency
                    // A non-null temporary code is shown in place of the ticket ID.
                    ticketNumberText.text = displayItem.temporaryTicketCode ?: displayItem.ticketId
                    arrowImage.setImageDrawable(
                        getDrawable(
                            if (isLastTicket) R.drawable.ic_arrow_up
                            else R.drawable.ic_payment_arrow_down
                        )
                    )

                    ticketListener = this@TicketListAdapter.ticketListener
                    // Actions from the details view are cast to TicketAction before they are
                    // forwarded, so that view must emit only TicketAction values or the cast
                    // throws.
                    myBetsListener = { onActionListener(it as TicketAction) }
                    val isItemExpanded = expandedTicket?.ticketId == displayItem.ticketId
                    // The details view is shown and bound only for the expanded ticket, never for
                    // a row that matches just lastTicketId.
                    visible(isItemExpanded)
                    if (isItemExpanded) bindTicket(displayItem)
                }
            }
        }
    }

    /**
     * The row is inflated with attachToRoot set to false, because RecyclerView attaches rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder =
        TicketViewHolder(
            binding = RowMyBetTicketBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(co.codemind.meridianbet.com.cy.R.layout.row_my_bet_ticket, parent, false)
            )
        )

    companion object {
        // One callback instance is shared by every adapter of this class and used by ListAdapter
        // to diff submitted lists.
        val DIFF_CALLBACK = DiffItemCallback<TicketUI>(12)
    }
}
