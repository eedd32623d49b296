/*
 * Shows account transfer records in a RecyclerView list, with at most one row expanded at a time.
 * The adapter keeps the id of the expanded transaction. On every bind, each row compares its own
 * transactionId to that id to decide whether its expanded and tax groups are visible. Tapping a
 * row sets or clears the id and then rebinds every row, so any previously expanded row collapses.
 * Labels, amounts, dates, colours and the icon are filled in from the transfer's fields on each
 * bind.
 */
package app.casino5

import adapter.diff.UiDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui2.setVisible
import app.casino5.RowHistoryTransactionBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import config.ConfigStore.initialConfiguration
import sport.ResourceNames
import sport.formatAmount
import sport.formatCurrency
import sport.formatDateTime
import sport.formatDateTimeWithSeconds
import java.util.Date

class TransactionHistoryAdapter(diffCallback: DiffUtil.ItemCallback<AccountTransferUI>) :
    ListAdapter<AccountTransferUI, TransactionReportViewHolder>(diffCallback) {

    /**
     * Holds the transactionId of the expanded row, or null when no row is expanded; the row click
     * listener sets it and onBindViewHolder reads it through holder.adapter. Rows that share a
     * transaction id expand together.
     */
    var expandedTransactionId: String? = null

    companion object {
        @JvmField
        val DIFF_CALLBACK = UiDiffCallback(7)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionReportViewHolder {
        // The holder keeps this adapter so the bind code and click listener can reach
        // expandedTransactionId; attachToParent is false because the RecyclerView adds the view
        // itself.
        return TransactionReportViewHolder(
            this,
            RowHistoryTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TransactionReportViewHolder, position: Int) {
        val transaction = getItem(position)
        holder.binding.apply {
            val context = root.context
            val isExpanded =
                transaction.transactionId == holder.adapter.expandedTransactionId

            // && binds tighter than ||, so each subtype is paired with its own tax flag before the
            // null-tax and expanded checks apply; a null configuration counts as false. Example:
            // an expanded PAYMENT_DEPOSIT with a non-null tax and activePaymentDepositTax true
            // shows tax, while a MANUAL_DEPOSIT never does.
            val showTax = (transaction.transactionSubtype == "PAYMENT_WITHDRAWAL" && initialConfiguration?.activePaymentWithdrawTax == true
                    || transaction.transactionSubtype == "PAYMENT_DEPOSIT" && initialConfiguration?.activePaymentDepositTax == true) && transaction.tax != null && isExpanded


            groupExpanded.setVisible(isExpanded)
            groupTax.setVisible(showTax)

            // Balance types not listed here show empty_text.
            val balanceType = when (transaction.balanceType) {
                "STANDARD" -> R.string.balance_type_standard
                "CASINO_PROMO" -> R.string.balance_type_casino_promo
                "BONUS" -> R.string.balance_type_bonus
                else -> R.string.empty_text
            }

            textViewBalanceTypeValue.text = ResourceNames.resolveResourceName(balanceType, context)
            // The transfer itself decides whether the time is shown with seconds.
            textViewTransactionTimeValue.text = if (transaction.shouldShowSecondsInClientReports()) {
                Date(transaction.date).formatDateTimeWithSeconds()
            } else {
                Date(transaction.date).formatDateTime()
            }
            // The trailing space sits between the amount and the currency text that follows it.
            textViewAmountValue.text = transaction.amount.formatAmount() + " "
            textViewCurrency.text = transaction.currency.alphabeticCode.formatCurrency()
            // The tax text is set even when tax is null; it is seen only when groupTax is visible.
            textViewTaxValue.text = (transaction.tax?.formatAmount()) + " "
            textViewTaxCurrency.text = transaction.currency.alphabeticCode.formatCurrency()
            textViewTransactionIdValue.text = transaction.transactionId
            textViewTransactionTime.text =
                ResourceNames.resolveResourceName(R.string.transactions_time, context)
            textViewTransactionId.text =
                ResourceNames.resolveResourceName(R.string.transaction_id, context)
            textViewAmount.text = ResourceNames.resolveResourceName(R.string.label_amount, context)
            textViewTax.text = ResourceNames.resolveResourceName(R.string.label_tax, context)
            textViewBalanceType.text = ResourceNames.resolveResourceName(R.string.balance_type, context)
            // Subtypes not listed here show empty_text.
            val subtypeLabel = when (transaction.transactionSubtype) {
                "MANUAL_WITHDRAWAL" -> R.string.manual_withdraw_label
                "DEPOSIT_BONUS_REPLACE" -> R.string.deposit_bonus_replace_label
                "PAYMENT_DEPOSIT_REFUND" -> R.string.payment_deposit_refund_label
                "PAYMENT_DEPOSIT" -> R.string.payment_deposit_label
                "DEPOSIT_BONUS_ADD" -> R.string.deposit_bonus_add_label
                "CASINO_PROMO_ROLLOVER" -> R.string.casino_promo_rollover_label
                "PAYOUT_TICKET_TO_ONLINE_ACCOUNT" -> R.string.payout_ticket_to_online_account_label
                "CASINO_PROMO_INVEST" -> R.string.casino_promo_invest_label
                "REGISTRATION_BONUS_ACCEPT" -> R.string.registration_bonus_accept_label
                "BONUS_ACCEPT" -> R.string.bonus_accept_label
                "MANUAL_DEPOSIT" -> R.string.manual_deposit_label
                "BULK_BONUS_ACCEPT" -> R.string.bulk_bonus_accept_label
                "PAYMENT_WITHDRAWAL" -> R.string.payment_withdrawal_label
                else -> R.string.empty_text
            }
            textViewSubtype.text =
                ResourceNames.resolveResourceName(subtypeLabel, context)

            // Amount, currency and subtype all take the colour that transactionReportColor gives
            // for the transaction type.
            textViewAmountValue.setTextColor(root.context.getColor(TransactionReportViewHolder.transactionReportColor(transaction.transactionType)))
            textViewCurrency.setTextColor(root.context.getColor(TransactionReportViewHolder.transactionReportColor(transaction.transactionType)))
            textViewSubtype.setTextColor(root.context.getColor(TransactionReportViewHolder.transactionReportColor(transaction.transactionType)))
            // Any type other than CASINO or PAYMENT, including unknown ones, gets the bonus icon.
            imageView.background = when (transaction.transactionType) {
                "CASINO" -> root.context.getDrawable(R.drawable.report_casino_icon)
                "PAYMENT" -> root.context.getDrawable(R.drawable.report_payment_icon)
                else -> root.context.getDrawable(R.drawable.report_bonus_icon)
            }
            root.setOnClickListener {
                // Toggles the expanded state of the clicked row
                holder.adapter.expandedTransactionId =
                    if (holder.adapter.expandedTransactionId == transaction.transactionId) null else transaction.transactionId
                // Rebinding all rows lets the previously expanded row collapse; notifying only
                // this position would leave that row expanded.
                holder.adapter.notifyDataSetChanged()
            }
        }
    }

}
