/*
 * Binds bank configuration items into plain text rows built by textRow, and DiffUtil compares them
 * first by id, then by equality. The highlighted bank is fixed when the adapter is built, so a
 * click only forwards the bank and never repaints any row.
 */
package app.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI

/**
 * The banks of the "choose a bank" sheet (ChooseBankDialogFragment): one text row per bank ("prefix - name"), the
 * bank chosen before ([selectedBankId]) in the theme colour; a click hands the bank to [onBankSelected].
 */
class BankListAdapter(
    val selectedBankId: Long,
    @JvmField val onBankSelected: (BankConfigItemUI) -> Any?,
) : ListAdapter<BankConfigItemUI, BankListAdapter.BankViewHolder>(DIFF_CALLBACK) {

    class BankViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(textRow(parent))
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val bank = getItem(position)
        // Adds the dash only when a prefix exists: prefix "12" and name "Bank" give "12 - Bank", a
        // null or empty prefix gives just "Bank", and a null name leaves "12 - ".
        holder.textView.text = (bank.prefix ?: "") + (if (bank.prefix.isNullOrEmpty()) "" else " - ") + bank.bankName.orEmpty()
        holder.textView.setTextColor(
            holder.textView.context.getColor(if (bank.id == selectedBankId) R.color.primary_text_color else R.color.secondary_text_color)
        )
        // The listener is set again on every bind, so a recycled row always forwards the bank it
        // currently shows.
        holder.textView.setOnClickListener { onBankSelected(bank) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankConfigItemUI>() {
            override fun areItemsTheSame(oldItem: BankConfigItemUI, newItem: BankConfigItemUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: BankConfigItemUI, newItem: BankConfigItemUI) = oldItem == newItem
        }
    }
}
