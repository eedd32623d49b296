/*
 * Shows saved payment cards and one add-new row in a RecyclerView, and keeps one card marked as
 * selected. getItemViewType picks the row kind from the item's panToken, and onCreateViewHolder
 * inflates the matching layout. Each holder gets the adapter itself, so its tap reaches click and
 * its check mark reads selectedPanToken at bind time. CardsAdapter runs the same flow with an
 * empty starting selection and a toggle that does nothing.
 */
package cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.braratro.ItemDiffCallback
import app.ui2.CardIconLoader
import app.viewbinding.ActionButtonWidget
import app.viewbinding.LeagueOutrightItemBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import sport.ResourceNames

/**
 * The Monri card chooser's list: saved cards (check mark on [selectedPanToken]) and the "new" row. Tapping another card
 * selects it ([onSelect]); tapping the selected one only closes the list ([onToggle]).
 */
open class CardListAdapter(
    @JvmField var selectedPanToken: String,
    val onSelect: (MonriCardUI) -> Unit,
    val onToggle: () -> Unit,
) : ListAdapter<MonriCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * One diff callback serves every instance. The cast to the card type is unchecked.
     */
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(14) as DiffUtil.ItemCallback<MonriCardUI>
    }

    /**
     * Example: an item whose panToken is "new" gets type 2 and the add-new layout. Any other token
     * gets type 1.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).panToken == "new") 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 1 gets the add-new holder.
        return if (viewType == 1) MonriCardViewHolder(this, LeagueOutrightItemBinding.inflate(inflater, parent))
        else MonriNewCardViewHolder(this, ActionButtonWidget.inflate(inflater, parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = getItem(position)
        // The holder's class, not the view type, decides the bind. A holder of neither class stays
        // unbound.
        when (holder) {
            is MonriCardViewHolder -> holder.bind(card)
            is MonriNewCardViewHolder -> holder.bind(card)
        }
    }

    fun click(card: MonriCardUI) {
        // Example: with "A" selected, tapping "B" stores "B", redraws every row so both check
        // marks update, and only then calls onSelect. Tapping "B" again calls onToggle alone.
        if (card.panToken == selectedPanToken) return onToggle()
        selectedPanToken = card.panToken
        notifyDataSetChanged()
        onSelect(card)
    }
}

class MonriCardViewHolder(val adapter: CardListAdapter, val binding: LeagueOutrightItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(card: MonriCardUI) {
        CardIconLoader.load(card.cardType, binding.cardTypeIcon)
        binding.cardDisplayText.text = card.display()
        // This list never offers deletion.
        binding.deleteButton.visibility = View.GONE
        binding.selectIcon.setImageResource(if (card.panToken == adapter.selectedPanToken) R.drawable.select_card_on else R.drawable.select_card_off)
        binding.selectArea.setOnClickListener { adapter.click(card) }
    }
}

class MonriNewCardViewHolder(val adapter: CardListAdapter, val binding: ActionButtonWidget) : RecyclerView.ViewHolder(binding.root) {
    fun bind(card: MonriCardUI) {
        binding.textViewName.text = ResourceNames.translator(binding.root.context).invoke(R.string.all_s_add_new)
        binding.root.setOnClickListener { adapter.click(card) }
    }
}

/** The "other cards" list of MonriSelectCardsWidget: every tap on a card selects it ([onSelect]); nothing is preselected. */
class CardsAdapter(onSelect: (MonriCardUI) -> Unit) : CardListAdapter("", onSelect, {})
