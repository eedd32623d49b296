/*
 * Row holder for KenoBallAdapter. It keeps the row binding, whose root becomes the item view, and
 * the adapter whose listener and spanCount each bound click uses.
 */
package app.keno;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.EventHeaderPlaceholderBinding;

public final class KenoBallViewHolder extends RecyclerView.ViewHolder {
    public final KenoBallAdapter adapter;
    public final EventHeaderPlaceholderBinding binding;

    public KenoBallViewHolder(KenoBallAdapter kenoBallAdapter, EventHeaderPlaceholderBinding eventHeaderPlaceholderBinding) {
        super(eventHeaderPlaceholderBinding.root);
        this.adapter = kenoBallAdapter;
        this.binding = eventHeaderPlaceholderBinding;
    }
}
