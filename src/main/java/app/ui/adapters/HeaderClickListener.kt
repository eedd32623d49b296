package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.DialogNotVerifiedBinding
import app.viewbinding.NavigationItemBinding
import be.evvaria.meridianbet.core.modelui.LeftSideBarItemUI
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

/**
 * The left menu's list (LeftMenuFragment): category headers (NavigationHeaderViewHolder, which calls [onClick]) and
 * their league rows (NavigationItemViewHolder). A header tap asks the host to open or close that category
 * (LeftMenuEvent.OnHeaderClicked with the category's id; HomeActivity hands it to MenuViewModel.getMenu); an item tap asks
 * the host to open what the item names (LeftMenuEvent.OnLeftSideBarItemClicked, a game OnLeftSideBarOpenCasinoGame).
 */
class HeaderClickListener(val activity: FragmentActivity?, val onEvent: (LeftMenuEvent) -> Unit) :
    ListAdapter<NavigationUI, NavigationViewHolder>(object : DiffUtil.ItemCallback<NavigationUI>() {
        override fun areItemsTheSame(oldItem: NavigationUI, newItem: NavigationUI) = oldItem.uuid == newItem.uuid
        override fun areContentsTheSame(oldItem: NavigationUI, newItem: NavigationUI) = oldItem.eq(newItem)
    }) {

    fun onClick(item: NavigationUI) {
        if (item is NavigationHeaderUI) onEvent(LeftMenuEvent.OnHeaderClicked(item.categoryId))
        else if (item is NavigationItemUI) LeftSideBarItemUI(item.pageId, item.type, item.externalUrl, item.leagueId, item.regionId, item.sportId, item.gameId).let {
            onEvent(if (it.gameId != null) LeftMenuEvent.OnLeftSideBarOpenCasinoGame(it) else LeftMenuEvent.OnLeftSideBarItemClicked(it))
        }
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is NavigationHeaderUI) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) NavigationHeaderViewHolder(this, DialogNotVerifiedBinding.inflateNavigationHeader(inflater, parent))
        else NavigationItemViewHolder(NavigationItemBinding.inflate(inflater, parent))
    }

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        holder.bindItem(getItem(position))
        if (holder is NavigationItemViewHolder) holder.itemView.setOnClickListener { holder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) onClick(getItem(it)) } }
    }
}
