/*
 * Shows leagues as tappable tiles. ListAdapter diffs each submitted list with Diff and posts only
 * the changed rows. onCreateViewHolder inflates a tile and keeps its two views, and
 * onBindViewHolder fills the name and attaches the click that reports the league and its region to
 * onEvent.
 */
package app.braratro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.league.ui.OnLeagueClick
import app.league.ui.UiEvent
import be.evvaria.meridianbet.core.modelui.LeagueItemUI
import co.codemind.meridianbet.com.cy.R

/**
 * The home's featured leagues row (HomeFragment): one tile per league with its name (the top league tile layout);
 * tapping a tile sends [OnLeagueClick] with the league and its region to [onEvent].
 */
class EarlyPayoutAdapter(val onEvent: (UiEvent) -> Unit) : ListAdapter<LeagueItemUI, EarlyPayoutAdapter.ViewHolder>(Diff) {

    /**
     * The !! makes the holder fail as soon as it is built if the inflated layout lacks either
     * view, rather than failing later at bind time.
     */
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val name: TextView = root.findViewById<TextView>(R.id.text_view_top_league_name)!!
        val clickable: View = root.findViewById<View>(R.id.view_clickable)!!
    }

    /**
     * Rows are matched by leagueId, so a league whose other fields change is rebound in place
     * rather than removed and inserted again. Contents are compared with ==.
     */
    object Diff : DiffUtil.ItemCallback<LeagueItemUI>() {
        override fun areItemsTheSame(oldItem: LeagueItemUI, newItem: LeagueItemUI) = oldItem.leagueId == newItem.leagueId
        override fun areContentsTheSame(oldItem: LeagueItemUI, newItem: LeagueItemUI) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_league_qatar, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        // The listener captures the item bound at this position and is replaced on every bind, so
        // a recycled tile reports its current league.
        holder.clickable.setOnClickListener { onEvent(OnLeagueClick(item.leagueId, item.regionId)) }
    }
}
