package sources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.league.ui.OpenUrl
import app.league.ui.UiEvent
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import co.codemind.meridianbet.com.cy.R

/**
 * The home's sources list (viewmodel.SourceRepository.sources): one row per navigation item with its caption; a row
 * with a link sends [OpenUrl] to [onEvent] (its external link opens in the browser, else its internal link in the app).
 */
class SourceAdapter(val onEvent: (UiEvent) -> Unit) : ListAdapter<NavigationItemModel, SourceAdapter.ViewHolder>(Diff) {

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val caption: TextView = root.findViewById<TextView>(R.id.text_view_top_league_name)!!
    }

    object Diff : DiffUtil.ItemCallback<NavigationItemModel>() {
        override fun areItemsTheSame(oldItem: NavigationItemModel, newItem: NavigationItemModel) = oldItem.itemId == newItem.itemId
        override fun areContentsTheSame(oldItem: NavigationItemModel, newItem: NavigationItemModel) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_league_qatar, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.caption.text = item.caption
        val external = !item.externalUrl.isNullOrEmpty()
        val url = if (external) item.externalUrl else item.internalUrl
        holder.root.setOnClickListener(if (url.isNullOrEmpty()) null else { _ -> onEvent(OpenUrl(url, external)) })
    }
}
