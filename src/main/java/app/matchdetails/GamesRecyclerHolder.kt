package app.matchdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.RegionUI
import co.codemind.meridianbet.com.cy.R

/**
 * The region strip of the match screen (SingleEventFragment.recyclerViewRegions for a pre-match event): one chip per region
 * of the event's sport, the [selectedRegionId] one selected (the event's region at first). A tapped region becomes the
 * selected one and goes to [onRegionSelected] (the screen then lists that region's events).
 */
class GamesRecyclerHolder(
    var selectedRegionId: Long,
    val onRegionSelected: (Long) -> Unit,
) : ListAdapter<RegionUI, GamesRecyclerHolder.ViewHolder>(DIFF) {

    /** The list this adapter fills while attached (PaymentHostFragment kind 2 scrolls it to a region). */
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    class ViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_game_group, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val region = getItem(position)
        holder.nameView.text = region.name
        holder.nameView.isSelected = region.id == selectedRegionId
        holder.nameView.setOnClickListener {
            selectedRegionId = region.id
            notifyDataSetChanged()
            onRegionSelected(region.id)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<RegionUI>() {
            override fun areItemsTheSame(oldItem: RegionUI, newItem: RegionUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RegionUI, newItem: RegionUI) = oldItem == newItem
        }
    }
}
