package app.input.keyboard

import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A system bet's combination rows as [SelectionClickListener] kind 0 uses them, written from that use (no file builds
 * such a list): the stake mode, the rows chosen (by position) and each row's stake input (by its key).
 */
abstract class SystemCombinationAdapter(diff: DiffUtil.ItemCallback<InputValueModel>) :
    ListAdapter<InputValueModel, RecyclerView.ViewHolder>(diff) {
    var stakeMode = ""
    val selectedPositions = LinkedHashSet<Int>()
    val inputValues = HashMap<String, InputValueModel>()
}

/** A row of [SystemCombinationAdapter]: its stake watcher and input key, and what a selection click asks of it. */
abstract class RacingTabs(view: View) : RecyclerView.ViewHolder(view) {
    abstract val textWatcher: TextWatcher
    abstract val inputKey: String
    abstract fun clearStake(position: Int)
    abstract fun updateSelection(position: Int)
}
