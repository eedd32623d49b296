package app.braratro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.league.ui.BetBoosterValue
import co.codemind.meridianbet.com.cy.R

/**
 * The boosted markets of one event in a league's bet-boost list (LeagueBraraTroViewHolder's nested list): each row shows the
 * booster's type and its price before and after the boost; tapping a row hands that booster to [listener] with its index.
 * [selectedIndexes] holds the boosters the holder last bound. [showType] is kept as the caller passes it (true).
 */
class BoosterAdapter(
    val showType: Boolean,
    val listener: EventListener,
) : ListAdapter<BetBoosterValue, BoosterAdapter.ViewHolder>(DIFF) {
    var selectedIndexes: MutableList<BetBoosterValue> = mutableListOf()

    interface EventListener {
        fun onClick(currentList: List<BetBoosterValue>, selectedIndex: Int)
    }

    class ViewHolder(val root: ViewGroup) : RecyclerView.ViewHolder(root) {
        val type: TextView = root.findViewById<TextView>(R.id.text_view_booster_type)!!
        val prices: TextView = root.findViewById<TextView>(R.id.text_view_booster_prices)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_league_booster, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.type.text = if (showType) item.boosterType.orEmpty() else ""
        holder.prices.text = "${item.startPrice ?: ""} -> ${item.boostPrice ?: ""}"
        holder.root.setOnClickListener { listener.onClick(listOf(item), holder.bindingAdapterPosition) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<BetBoosterValue>() {
            override fun areItemsTheSame(oldItem: BetBoosterValue, newItem: BetBoosterValue) = oldItem.marketId == newItem.marketId
            override fun areContentsTheSame(oldItem: BetBoosterValue, newItem: BetBoosterValue) = oldItem == newItem
        }
    }
}
