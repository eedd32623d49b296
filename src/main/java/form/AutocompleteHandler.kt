package form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.AutocompleteItemBinding
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import sport.ResourceNames

/**
 * The drop-down list of an autocomplete field of the registration and account forms: one row per choice, its text the
 * translation of the choice's displayName; a tapped row goes to [onItemClick].
 */
class AutocompleteHandler(private val onItemClick: (AutocompleteUI) -> Any?) :
    ListAdapter<AutocompleteUI, AutocompleteHandler.Row>(SAME_CHOICE) {

    class Row(val binding: AutocompleteItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(AutocompleteItemBinding.inflateAutocomplete(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = ResourceNames.applyOverride(item.displayName)
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    private companion object {
        val SAME_CHOICE = object : DiffUtil.ItemCallback<AutocompleteUI>() {
            override fun areItemsTheSame(oldItem: AutocompleteUI, newItem: AutocompleteUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AutocompleteUI, newItem: AutocompleteUI) = oldItem == newItem
        }
    }
}
