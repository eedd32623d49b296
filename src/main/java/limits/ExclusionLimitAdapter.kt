package limits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.AutocompleteItemBinding
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import sport.ResourceNames

/**
 * The options of a limit chooser (ChooseExclusionWidget's list): one row per option, the one of [selectedId] marked; a tapped row
 * becomes the selection and goes to [onLimitSelected].
 */
class ExclusionLimitAdapter(val onLimitSelected: (ExclusionLimitUI?) -> Unit) :
    ListAdapter<ExclusionLimitUI, ExclusionLimitHolder>(SAME_OPTION) {

    var selectedId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusionLimitHolder =
        ExclusionLimitHolder(AutocompleteItemBinding.inflateAutocomplete(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ExclusionLimitHolder, position: Int) {
        val item = getItem(position)
        holder.binding.textView.text = ResourceNames.applyOverride(item.displayName ?: item.id.lowercase())
        holder.setSelected(item.id == selectedId)
        holder.binding.root.setOnClickListener {
            selectedId = item.id
            holder.setSelected(true)
            notifyDataSetChanged()
            onLimitSelected(item)
        }
    }

    private companion object {
        val SAME_OPTION = object : DiffUtil.ItemCallback<ExclusionLimitUI>() {
            override fun areItemsTheSame(oldItem: ExclusionLimitUI, newItem: ExclusionLimitUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ExclusionLimitUI, newItem: ExclusionLimitUI) = oldItem == newItem
        }
    }
}

/** One option row of ExclusionLimitAdapter. */
class ExclusionLimitHolder(val binding: AutocompleteItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
