package app.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI

/**
 * The list of the withdraw bank account drop-down: one text row per account, the selected one in
 * the theme colour; a click hands the account to [onClick].
 */
class BankAccountDropdownAdapter(
    var selectedAccount: BankAccountUI?,
    private val onClick: (BankAccountUI) -> Unit,
) : ListAdapter<BankAccountUI, BankAccountDropdownAdapter.AccountViewHolder>(DIFF_CALLBACK) {

    /** The account picked last (the bank account sheet's name for [selectedAccount]). */
    val selectedItem: BankAccountUI? get() = selectedAccount

    class AccountViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(textRow(parent))
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = item.bankAccountName ?: item.bankAccountNumber
        val selected = item.bankAccountId == selectedAccount?.bankAccountId
        holder.textView.setTextColor(
            holder.textView.context.getColor(if (selected) R.color.primary_text_color else R.color.secondary_text_color)
        )
        holder.textView.setOnClickListener {
            selectedAccount = item
            onClick(item)
            notifyDataSetChanged()
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankAccountUI>() {
            override fun areItemsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem.bankAccountId == newItem.bankAccountId
            override fun areContentsTheSame(oldItem: BankAccountUI, newItem: BankAccountUI) = oldItem == newItem
        }
    }
}
