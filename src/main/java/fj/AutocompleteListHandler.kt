/*
 * Shows AutocompleteUI choices as text rows through ListAdapter. ListAdapter diffs each submitted
 * list against the previous one with DIFF_CALLBACK, so only the rows that changed are rebound.
 */
package fj

import android.view.ViewGroup
import android.widget.TextView
import app.adapters.textRow
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import sport.ResourceNames

/** The values of a payment form's pick-from-a-list row (rk.AutocompleteInputWidget): one text row each; a tap hands it to [onItemClick]. */
class AutocompleteListHandler(@JvmField val onItemClick: (AutocompleteUI) -> Any?) :
    ListAdapter<AutocompleteUI, AutocompleteListHandler.ValueViewHolder>(DIFF_CALLBACK) {

    class ValueViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
        return ValueViewHolder(textRow(parent))
    }

    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = ResourceNames.applyOverride(item.displayName)
        // The listener is set again on every bind, so a recycled row hands on the item it now
        // shows, not one it showed earlier.
        holder.textView.setOnClickListener { onItemClick(item) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AutocompleteUI>() {
            // Choices with equal ids count as the same row, so a renamed choice is rebound in
            // place instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: AutocompleteUI, newItem: AutocompleteUI) = oldItem.id == newItem.id
            // Contents are compared with equals, so any field that differs causes a rebind.
            override fun areContentsTheSame(oldItem: AutocompleteUI, newItem: AutocompleteUI) = oldItem == newItem
        }
    }
}
