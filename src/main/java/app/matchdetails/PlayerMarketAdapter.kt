/*
 * Lists one player market's selections as name-and-price rows, with at most one row highlighted.
 * selectedId holds the last tapped selection. A tap updates it, calls clickListener and redraws
 * the old and new rows, whose binding then recomputes the highlight. In customBetMode the
 * highlight also requires the id to be in ToggleStore.entries; otherwise it requires the
 * selection's own inTicket flag.
 */
package app.matchdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SelectionUI

import app.cache.ToggleStore
import app.viewbinding.RowPlayerMarketBinding as ItemSelectionTripleBinding
import diff.DiffItemCallback
import app.ui2.ViewUtils

class PlayerMarketAdapter(val customBetMode: Boolean, val clickListener: (SelectionUI) -> Unit) :
    ListAdapter<SelectionUI, PlayerMarketViewHolder>(DIFF_CALLBACK) {

    /**
     * Empty means no row has been tapped yet; each tap replaces it, so only one id is held at a
     * time.
     */
    var selectedId: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerMarketViewHolder {
        val binding =
            ItemSelectionTripleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayerMarketViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: PlayerMarketViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val adapter = holder.playerMarketAdapter
        val root = binding.root
        val nameView = binding.textViewName
        val priceView = binding.textViewSelectionPrice
        // The listener looks up positions in the current list; the previously and newly chosen
        // rows are redrawn after the tap so their highlights update.
        root.setOnClickListener {
            // Found before selectedId changes. It is -1 when the old id is empty or no longer in
            // the list, and then no old row is redrawn.
            val previous = adapter.currentList.indexOfFirst { it.id == adapter.selectedId }
            adapter.selectedId = item.id
            adapter.clickListener(item)
            if (previous >= 0) adapter.notifyItemChanged(previous)
            val current = adapter.currentList.indexOfFirst { it.id == item.id }
            // Skipped when the tapped row was already the selected one, so a repeated tap redraws
            // that row only once.
            if (current >= 0 && current != previous) adapter.notifyItemChanged(current)
        }
        // A row is highlighted only when it is the chosen selection and is already picked
        val selected = if (adapter.customBetMode) {
            // A tap sets selectedId, but the row lights up only if the selection is also in
            // ToggleStore. For example, if clickListener leaves it out of the store, the row stays
            // plain.
            item.id == adapter.selectedId && ToggleStore.entries.contains(item.id)
        } else {
            item.id == adapter.selectedId && item.inTicket
        }
        priceView.text = item.price
        nameView.text = item.name
        nameView.setTextColor(root.context.getColor(if (selected) R.color.player_market_price_color else R.color.game_limit_value))
        priceView.setTextColor(root.context.getColor(if (selected) R.color.player_market_price_color else R.color.selection_text_price_default))
        // The separator is hidden under the last row only; with three rows, positions 0 and 1 show
        // it.
        ViewUtils.setVisible(binding.viewBottomSeparator, position < adapter.itemCount - 1)
        // Position picks the first, middle or last background. A one-row list matches 0 first, so
        // it gets the first-row drawable, and the itemCount - 1 branch is reached only in lists of
        // two or more.
        when (position) {
            0 -> root.setBackgroundResource(if (selected) R.drawable.bg_row_player_market_first_selected else R.drawable.bg_row_player_market_first)
            adapter.itemCount - 1 -> root.setBackgroundResource(if (selected) R.drawable.bg_row_player_market_last_selected else R.drawable.bg_row_player_market_last)
            else -> root.setBackgroundResource(if (selected) R.drawable.bg_row_player_market_middle_selected else R.drawable.bg_row_player_market_middle)
        }
    }

    companion object {
        val DIFF_CALLBACK = DiffItemCallback<SelectionUI>(18)
    }
}
