package app.matchdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.braratro.ItemDiffCallback
import app.league.ui.OpenEvent
import app.league.ui.UiEvent
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI

/**
 * The match list of the match screen's drop-down (SingleEventFragment.recyclerViewMatchEvents): one row per match
 * ("home - away"), the shown match ([eventId]) selected. A tapped match goes to [onEvent] as OpenEvent (the screen
 * switches to it in place: SportGroupObserver's OpenEvent branch).
 */
class MatchEventsAdapter(
    var eventId: Long,
    val onEvent: (UiEvent) -> Unit,
) : ListAdapter<EventUI, MatchEventsAdapter.ViewHolder>(ItemDiffCallback(2) as androidx.recyclerview.widget.DiffUtil.ItemCallback<EventUI>) {

    class ViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val match = getItem(position) as? EventRowUI
        holder.nameView.text = match?.let { "${it.homeTeam} - ${it.awayTeam}" }.orEmpty()
        holder.nameView.isSelected = match?.id == eventId
        holder.nameView.setOnClickListener(if (match == null) null else { _ -> onEvent(OpenEvent(match.id)) })
    }
}
