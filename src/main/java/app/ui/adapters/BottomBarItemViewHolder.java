/*
 * Holds one bottom-bar row. The BottomBarItemBinding root becomes the item view, and the owning
 * adapter lets onBindViewHolder reach the onItemClick callback.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BottomBarItemBinding;

public final class BottomBarItemViewHolder extends RecyclerView.ViewHolder {
    public final BottomBarAdapter adapter;
    
    public final BottomBarItemBinding binding;

    public BottomBarItemViewHolder(
            BottomBarAdapter adapter,
            BottomBarItemBinding binding
    ) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
