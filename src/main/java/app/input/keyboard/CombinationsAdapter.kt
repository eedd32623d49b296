package app.input.keyboard

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.ticket.FocusEvent
import app.jalvedor.ticket.StakeAction
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import sport.AmountFormatter

/**
 * The bet slip's system combinations (JalveDorFragment's combinations list): one row per combination
 * ([InputValueModel]: title, number of combinations, stake text), each showing its stake in [symbol].
 * [setValue] puts the stake typed on the slip on every row; tapping a row chooses that system ([onPlay]) and asks the
 * slip's keyboard for the stake by combination ([callback] gets a FocusEvent for "STAKE_BY_COMB_FILED").
 */
class CombinationsAdapter(
    val symbol: String,
    val callback: (StakeAction) -> Unit,
) : ListAdapter<InputValueModel, CombinationsAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    /** The slip's ticket type (1 system: one system at a time, 2 system in system: several), the systems chosen (their keys). */
    var systemType = 1
    val selectedKeys = LinkedHashSet<String>()
    /** Sends the chosen systems (the slip hands them to TicketViewModel.playSystemInSystem). */
    var onPlay: ((PlaySystemInSystemValue) -> Unit)? = null

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val key = item.title.substringBefore('/')
        holder.text.text = "${item.title} (${item.numberOfAllCombination}): ${item.value} $symbol"
        holder.text.isSelected = key in selectedKeys
        holder.text.setTypeface(null, if (key in selectedKeys) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener {
            // A tap chooses this system (or drops it again); the chosen ones go to the ticket with their stakes.
            if (!selectedKeys.remove(key)) { if (systemType != 2) selectedKeys.clear(); selectedKeys.add(key) }
            notifyDataSetChanged()
            onPlay?.invoke(PlaySystemInSystemValue(systemType, currentList.filter { it.title.substringBefore('/') in selectedKeys }
                .associateTo(HashMap()) { it.title.substringBefore('/') to (it.value.replace(',', '.').toDoubleOrNull() ?: 0.0) }))
            callback(FocusEvent(it, "STAKE_BY_COMB_FILED"))
        }
    }

    /** Sets [stake] as every combination's stake. */
    fun setValue(stake: Double) {
        currentList.forEach { it.value = AmountFormatter.normal(stake) }
        notifyDataSetChanged()
    }

    private object Diff : DiffUtil.ItemCallback<InputValueModel>() {
        override fun areItemsTheSame(old: InputValueModel, new: InputValueModel) = old.title == new.title
        override fun areContentsTheSame(old: InputValueModel, new: InputValueModel) = old == new
    }
}
