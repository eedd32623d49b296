package app.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapter.diff.UiDiffCallback
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import sport.ResourceNames

/**
 * The periods of a time picker (ChooseTimeWidget's list): one row per period, the one of [selectedId] marked; a tapped row
 * becomes the selection and goes to [onTimeSelected].
 */
class ChooseTimeAdapter(val onTimeSelected: (ChooseTimeUI) -> Unit) : ListAdapter<ChooseTimeUI, ChooseTimeHolder>(UiDiffCallback(9) as DiffUtil.ItemCallback<ChooseTimeUI>) {

    var selectedId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChooseTimeHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ChooseTimeHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = ResourceNames.applyOverride(item.displayName ?: item.id.lowercase())
        holder.text.isSelected = item.id == selectedId
        holder.text.setOnClickListener {
            selectedId = item.id
            notifyDataSetChanged()
            onTimeSelected(item)
        }
    }
}

/** One period row of ChooseTimeAdapter. */
class ChooseTimeHolder(val text: TextView) : RecyclerView.ViewHolder(text)
