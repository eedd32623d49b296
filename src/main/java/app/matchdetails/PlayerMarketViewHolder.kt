package app.matchdetails

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.RowPlayerMarketBinding

/** A row of PlayerMarketAdapter: the adapter binds it (onBindViewHolder reads [binding] and [playerMarketAdapter]). */
class PlayerMarketViewHolder(
    val playerMarketAdapter: PlayerMarketAdapter,
    val binding: RowPlayerMarketBinding,
) : RecyclerView.ViewHolder(binding.root)
