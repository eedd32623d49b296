/*
 * Shows saved secure cards in a RecyclerView and picks a row layout per item: an item whose
 * referenceUuid is "new" gets the add-card row, and every other item gets a selectable card row.
 * The adapter holds the selected uuid and the select and delete listeners. View holders read these
 * back through their adapter reference to mark the chosen card and forward clicks. Item diffing is
 * delegated to the shared ItemDiffCallback.
 */
package app.galviren

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.braratro.ItemDiffCallback
import app.viewbinding.ActionButtonWidget
import app.viewbinding.LeagueOutrightItemBinding
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI

class SecureCardAdapter(@JvmField
                        var selectedUuid: String,
                        val onSelectListener: CardListener,
                        val onDeleteListener: CardListener):
    ListAdapter<AllSecureCardUI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object{
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemDiffCallback(16) as DiffUtil.ItemCallback<AllSecureCardUI>
    }

    override fun getItemViewType(position: Int): Int {
        // The "new" uuid marks the add-card entry, so it maps to type 2. Any other uuid maps to
        // type 1, including the empty string.
        return when (getItem(position).referenceUuid) {
            "new" -> 2
            else -> 1
        }
    }

    /**
     * The cast needs every holder made in onCreateViewHolder to extend CardViewHolder; any other
     * holder type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                SelectableCardViewHolder(this,  LeagueOutrightItemBinding.inflate(LayoutInflater.from(parent.context), parent,))
            }

            2 -> {
                NewCardViewHolder(this,  ActionButtonWidget.inflate(LayoutInflater.from(parent.context), parent,))
            }

            else -> {
                // A view type other than 1 or 2 also gets the add-card row, so no viewType value
                // makes this method fail.
                NewCardViewHolder(this, ActionButtonWidget.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }

}
