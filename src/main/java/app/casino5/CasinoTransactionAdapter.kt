/*
 * Shows casino transfer records as list rows, and at most one row is expanded to show its details.
 * The adapter stores the expanded row's transaction id in selectedTransactionId. Each view holder
 * is built with this adapter, so binding reads that id, and a tap on a row changes it and rebinds
 * every row. Row text comes from the item's fields, from translated resources looked up on each
 * bind, and from the loaded configuration for the tax section.
 */
package app.casino5

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ac.redTransactionTypes

import sport.ResourceNames
import sport.formatAmount
import sport.formatCurrency
import sport.formatDateTime
import sport.formatDateTimeWithSeconds

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI

import config.ConfigStore.initialConfiguration

import app.viewbinding.RowCasinoTransactionBinding

import app.ui2.setVisible

import adapter.diff.UiDiffCallback

import java.util.Date

class CasinoTransactionAdapter(callback: DiffUtil.ItemCallback<CasinoTransferUI>) :
    ListAdapter<CasinoTransferUI, RecyclerView.ViewHolder>(callback) {
    /**
     * Transaction id of the expanded row, or null when every row is collapsed.
     */
    var selectedTransactionId: String? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, which always creates a GenericRowViewHolder.
        holder as GenericRowViewHolder
        val item = getItem(position)
        holder.binding.apply {
            // Only the selected transaction shows its details
            groupExpanded.setVisible(item.transactionId == holder.listener.selectedTransactionId)
            // Items flagged by shouldShowSecondsInClientReports get a time format that includes
            // seconds; all others use the plain date-time format.
            textViewTransactionTimeValue.text =
                if (item.shouldShowSecondsInClientReports()) Date(item.date).formatDateTimeWithSeconds() else Date(item.date).formatDateTime()
            // The text ends with a space that separates it from the currency view; a null
            // amountAfterTax leaves only that space.
            textViewAmountValue.text =
                "${item.amountAfterTax?.formatAmount() ?: ""} "
            textViewAmountCurrency.text = item.currency.alphabeticCode.formatCurrency()
            textViewTaxCurrency.text = item.currency.alphabeticCode.formatCurrency()
            textViewTransactionIdValue.text = item.transactionId
            textViewGameNameValue.text = item.casinoGameName
            textViewProviderNameValue.text = item.casinoProviderName
            textViewTaxValue.text = item.tax.toString()
        }
        holder.binding.apply {
            val translator = ResourceNames.translator(root.context)
            // Unrecognised balance types fall back to the generic balance-type label, which is the
            // same string used as this field's caption.
            textViewBalanceTypeValue.text = when (item.balanceType) {
                "STANDARD" -> translator(R.string.balance_type_standard)
                "CASINO_PROMO" -> translator(R.string.balance_type_casino_promo)
                else -> translator(R.string.balance_type)
            }
            textViewTransactionTime.text = translator(R.string.transactions_time)
            textViewTransactionId.text = translator(R.string.transaction_id)
            textViewAmount.text = translator(R.string.label_amount)
            textViewBalanceType.text = translator(R.string.balance_type)
            // Transaction types outside this list show the empty_text string.
            textViewSubtype.text = translator(
                when (item.transactionType) {
                    "WIN_RECREDIT" -> R.string.transaction_type_win_recredit
                    "FREE_SPIN" -> R.string.transaction_type_free_spin
                    "JACKPOT" -> R.string.transaction_type_jackpot
                    "BET" -> R.string.transaction_type_bet
                    "WIN" -> R.string.transaction_type_win
                    "FREE_MONEY" -> R.string.transaction_type_free_money
                    "BET_REFUND" -> R.string.transaction_type_bet_refund
                    else -> R.string.empty_text
                }
            )
            textViewGameName.text = translator(R.string.report_game_name)
            textViewProviderName.text = translator(R.string.report_provider_name)
            textViewTax.text = translator(R.string.report_tax)
        }
        holder.binding.apply {
            // Types listed in redTransactionTypes get the red arrow; all other types get the green
            // one.
            imageViewArrow.background = if (item.transactionType in redTransactionTypes) root.context.getDrawable(
                R.drawable.casino_reports_red_arrow_icon) else root.context.getDrawable(R.drawable.casino_reports_green_arrow_icon)
            imageViewIcon.background = root.context.getDrawable(R.drawable.report_casino_icon)
        }
        // Tapping a row expands or collapses its details
        holder.binding.root.setOnClickListener {
            val adapter = holder.listener
            // Tapping the expanded row clears the selection, and tapping any other row selects it
            // instead, so at most one row is expanded.
            adapter.selectedTransactionId =
                if (adapter.selectedTransactionId == item.transactionId) null else item.transactionId
            // Rebinds every row so that the previously expanded row also collapses.
            adapter.notifyDataSetChanged()
        }
        // The tax section is hidden unless the configuration is loaded and activeCasinoTax is
        // true.
        holder.binding.groupTax.setVisible(initialConfiguration?.activeCasinoTax == true)
    }

    /**
     * Passes this adapter to the holder, so binding and the click handler share its selection
     * state.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GenericRowViewHolder(
            this,
            RowCasinoTransactionBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    companion object {
        @JvmField
        val diffCallback = UiDiffCallback(5)
    }
}
