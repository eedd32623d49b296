/*
 * Lists document types as plain text rows in a RecyclerView. ListAdapter diffs each submitted list
 * with the callback below. onCreateViewHolder builds a full-width TextView for each row, and
 * onBindViewHolder fills it with the translated hint and sends taps to onClick.
 */
package registration

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import sport.ResourceNames

/** The document row's list of document types (DocumentSelectorView): each row shows the type's name; a tap hands it on. */
class EditTextHandler(private val onClick: (DefaultEditTextUI) -> Unit) :
    ListAdapter<DefaultEditTextUI, EditTextHandler.Row>(object : DiffUtil.ItemCallback<DefaultEditTextUI>() {
        /**
         * Items with the same id count as the same item, so a changed item is rebound in place
         * rather than removed and inserted; areContentsTheSame then compares with equals.
         */
        override fun areItemsTheSame(a: DefaultEditTextUI, b: DefaultEditTextUI) = a.id == b.id
        override fun areContentsTheSame(a: DefaultEditTextUI, b: DefaultEditTextUI) = a == b
    }) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        holder.text.text = ResourceNames.translator(holder.text.context).invoke(item.hint)
        // The listener is set again on every bind, so a recycled row reports the item bound to it
        // now, not an earlier one.
        holder.text.setOnClickListener { onClick(item) }
    }
}
