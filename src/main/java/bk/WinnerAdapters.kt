package bk

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.room.model.SelectionModel

/** A winner page's list of a race's selections (runner and price); a tap picks or drops the runner ([onSelect]). */
abstract class WinnerAdapter(private val onSelect: (SelectionModel) -> Unit) : ListAdapter<SelectionModel, WinnerAdapter.Holder>(Diff) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val picked = mutableSetOf<Any?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val selection = getItem(position)
        holder.text.text = rowText(selection)
        holder.text.isActivated = selection.id in picked
        holder.text.setOnClickListener {
            it.isActivated = !it.isActivated
            if (it.isActivated) picked.add(selection.id) else picked.remove(selection.id)
            onSelect(selection)
        }
    }

    open fun rowText(selection: SelectionModel) = "${selection.name}  ${selection.price}"

    object Diff : DiffUtil.ItemCallback<SelectionModel>() {
        override fun areItemsTheSame(a: SelectionModel, b: SelectionModel) = a.id == b.id
        override fun areContentsTheSame(a: SelectionModel, b: SelectionModel) = a == b
    }
}

/** The winner tab's list: runner and price. */
class DefaultWinnerAdapter(onSelect: (SelectionModel) -> Unit) : WinnerAdapter(onSelect)

/** The forecast tab's list: the runners, whose order of picks makes the forecast. */
class ForecastWinnerAdapter(onSelect: (SelectionModel) -> Unit) : WinnerAdapter(onSelect) {
    override fun rowText(selection: SelectionModel) = selection.name
}

/** The tricast tab's list: the runners, whose order of picks makes the tricast. */
class TricastWinnerAdapter(onSelect: (SelectionModel) -> Unit) : WinnerAdapter(onSelect) {
    override fun rowText(selection: SelectionModel) = selection.name
}

/** What a winner page's view model asks of the page. */
sealed class WinnerUiEvent

/** The send button enabled when there are picks. */
class EnableSubmitEvent(val enabled: Boolean) : WinnerUiEvent()

/** The picks sent: the first and second runner and how many picks make the bet. */
class SubmitForecastEvent(val first: SelectionModel, val second: SelectionModel?, val forecastType: Int) : WinnerUiEvent()

/** A selection ([bet], its id) to put on the ticket. */
class PlaceBetEvent(val bet: String) : WinnerUiEvent()
