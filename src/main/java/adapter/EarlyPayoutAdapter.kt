/*
 * Shows sports as one-line text rows and passes the tapped row's sport to the callback;
 * ListAdapter compares each newly submitted list with DIFF to decide which rows to redraw.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.SportUI
import co.codemind.meridianbet.com.cy.R

/**
 * The sports that offer early payout, one row each (HomeEarlyPayoutWidget); a tap hands the sport
 * to [onSportClick].
 */
class EarlyPayoutAdapter(private val onSportClick: (SportUI) -> Unit) :
    ListAdapter<SportUI, EarlyPayoutAdapter.ViewHolder>(DIFF) {

    /**
     * The row layout's root is the TextView itself, so name and itemView are the same view.
     */
    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_early_payout_sport, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sport = getItem(position)
        holder.name.text = sport.name
        /**
         * The listener is set again on every bind and captures this position's sport, so a
         * recycled row never reports the sport it showed before.
         */
        holder.itemView.setOnClickListener { onSportClick(sport) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SportUI>() {
            // Rows with the same id count as the same row, so a renamed sport is redrawn in place
            // rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: SportUI, newItem: SportUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SportUI, newItem: SportUI) = oldItem == newItem
        }
    }
}
