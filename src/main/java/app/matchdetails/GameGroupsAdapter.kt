package app.matchdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.viewbinding.HeaderItemBinding
import app.viewbinding.ItemGroupLoadingBinding
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderLoadingUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import co.codemind.meridianbet.com.cy.R

/**
 * The game-group strip above a match's markets (SingleEventFragment.rvGameGroups): the first group is the search
 * input (GroupGameHeaderInputHolder; the screen selects the group at index 1 by default), then one chip per game group
 * (GroupGameHeaderRowHolder), or the loading row. A tapped group goes to [onAction] as SelectGameGroup, the typed
 * text as SearchMarkets. The search input's state lives here: [k] = open (ToggleClickListener flips it), [l] = to be
 * applied again at the input's next bind.
 */
class GameGroupsAdapter(val onAction: (BaseDetailsHolder) -> Any?) :
    ListAdapter<GroupGameHeaderModelUI, GroupGameHeaderHolder>(DIFF) {

    @JvmField var k = false
    @JvmField var l = false
    /** The name of the selected group; its chip shows selected. */
    var selectedTitle: String? = null
        private set

    /** The markets search text (the strip's search input); the chips show it in bold. Cleared when another event opens. */
    var searchQuery: String = ""
    /** Set by the match screen when another event opens (loading, not yet changed); nothing reads them. */
    var isLoading = false
    var isDirty = false

    /** The search text the chips show in bold (the search row itself, position 0, is not redrawn). */
    fun highlightQuery(query: String) {
        searchQuery = query
        if (itemCount > 1) notifyItemRangeChanged(1, itemCount - 1)
    }

    /** Shows the chip of [title] selected (the match screen picks its default group so). */
    fun setSelectedTitle(title: String?) {
        selectedTitle = title
        notifyDataSetChanged()
    }

    /** GroupHeaderClickListener: a group chip was tapped. */
    fun onHeaderClick(group: GroupGameHeaderUI) {
        setSelectedTitle(group.groupName)
        onAction(SelectGameGroup(group))
    }

    /** The search input's text changed. */
    fun onSearch(text: String) {
        onAction(SearchMarkets(text))
    }

    override fun getItemViewType(position: Int): Int = when {
        getItem(position) is GroupGameHeaderLoadingUI -> LOADING
        position == 0 -> SEARCH
        else -> GROUP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupGameHeaderHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SEARCH -> {
                val root = inflater.inflate(R.layout.row_game_group_search, parent, false)
                GroupGameHeaderInputHolder(
                    this,
                    HeaderItemBinding(
                        root, root.requireViewById(R.id.image_view_search), root.requireViewById(R.id.edit_text_search),
                        root.requireViewById(R.id.view_search_background), SEARCH_ROW_VARIANT
                    )
                )
            }
            LOADING -> {
                val root = inflater.inflate(R.layout.item_dot, parent, false) as ConstraintLayout
                GroupGameHeaderLoadingHolder(ItemGroupLoadingBinding(root, root.requireViewById(R.id.circle), 1))
            }
            else -> GroupGameHeaderRowHolder(this, inflater.inflate(R.layout.row_game_group, parent, false) as TextView)
        }
    }

    override fun onBindViewHolder(holder: GroupGameHeaderHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        const val SEARCH = 0
        const val GROUP = 1
        const val LOADING = 2
        /** HeaderItemBinding of the search row: c = search icon, d = text field, e = background. */
        const val SEARCH_ROW_VARIANT = 12

        val DIFF = object : DiffUtil.ItemCallback<GroupGameHeaderModelUI>() {
            override fun areItemsTheSame(oldItem: GroupGameHeaderModelUI, newItem: GroupGameHeaderModelUI): Boolean =
                if (oldItem is GroupGameHeaderUI && newItem is GroupGameHeaderUI) oldItem.groupName == newItem.groupName
                else oldItem::class == newItem::class

            override fun areContentsTheSame(oldItem: GroupGameHeaderModelUI, newItem: GroupGameHeaderModelUI): Boolean =
                oldItem == newItem
        }
    }
}
