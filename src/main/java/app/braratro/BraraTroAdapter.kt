package app.braratro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.league.ui.OpenEvent
import app.league.ui.UiEvent
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import co.codemind.meridianbet.com.cy.R

/**
 * The home bet boost list (one tab at a time: bet boosts or single boosts). Event rows show the league, the rivals and
 * the price before and after the boost; placeholder rows show the same card empty. Tapping an event row sends
 * [OpenEvent] to [onEvent]. [items] holds the rows last shown (the home screen sets it with each list it submits).
 * [nested] is kept as the caller passes it (false on the home screen); nothing here depends on it.
 */
class BraraTroAdapter(
    val nested: Boolean,
    val onEvent: (UiEvent) -> Unit,
) : ListAdapter<Any, BraraTroAdapter.ViewHolder>(ItemDiffCallback(0)) {
    var items: MutableList<BraraTroEventUI> = mutableListOf()

    class ViewHolder(val root: ViewGroup) : RecyclerView.ViewHolder(root) {
        val league: TextView = root.findViewById<TextView>(R.id.text_view_braratro_league)!!
        val rivals: TextView = root.findViewById<TextView>(R.id.text_view_braratro_rivals)!!
        val prices: TextView = root.findViewById<TextView>(R.id.text_view_braratro_prices)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_home_braratro, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) as? BraraTroEventUI
        holder.league.text = item?.leagueName.orEmpty()
        holder.rivals.text = item?.rivals.orEmpty().joinToString(" - ")
        holder.prices.text = if (item == null) "" else "${item.startPrice ?: ""} -> ${item.boostPrice ?: ""}"
        holder.root.setOnClickListener(if (item == null) null else { _ -> onEvent(OpenEvent(item.eventId)) })
    }
}
