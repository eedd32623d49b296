package fj

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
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
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return ValueViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = ResourceNames.applyOverride(item.displayName)
        holder.textView.setOnClickListener { onItemClick(item) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AutocompleteUI>() {
            override fun areItemsTheSame(oldItem: AutocompleteUI, newItem: AutocompleteUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AutocompleteUI, newItem: AutocompleteUI) = oldItem == newItem
        }
    }
}
