/*
 * Row holder for the top-leagues list that keeps the inflated item binding for caption and icon,
 * plus the owning adapter, which onBindViewHolder passes to the row's click listener.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BottomBarItemBinding;

public final class LeagueViewHolder extends RecyclerView.ViewHolder {
    public final TopLeaguesAdapter adapter;
    public final BottomBarItemBinding binding;

    public LeagueViewHolder(TopLeaguesAdapter topLeaguesAdapter, BottomBarItemBinding bottomBarItemBinding) {
        super(bottomBarItemBinding.rootLayout);
        this.adapter = topLeaguesAdapter;
        this.binding = bottomBarItemBinding;
    }
}
