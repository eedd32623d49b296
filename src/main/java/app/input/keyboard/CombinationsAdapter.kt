package app.input.keyboard

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.ticket.FocusEvent
import app.jalvedor.ticket.StakeAction
import sport.AmountFormatter

/**
 * The bet slip's system combinations (JalveDorFragment's combinations list): one row per combination
 * ([InputValueModel]: title, number of combinations, stake text), each showing its stake in [symbol].
 * [setValue] puts the stake typed on the slip on every row; tapping a row asks the slip's keyboard for
 * the stake by combination ([callback] gets a FocusEvent for "STAKE_BY_COMB_FILED").
 */
class CombinationsAdapter(
    val symbol: String,
    val callback: (StakeAction) -> Unit,
) : ListAdapter<InputValueModel, CombinationsAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = "${item.title} (${item.numberOfAllCombination}): ${item.value} $symbol"
        holder.text.setOnClickListener { callback(FocusEvent(it, "STAKE_BY_COMB_FILED")) }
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
