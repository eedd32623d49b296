/*
 * Row holder that keeps the row's binding and a reference back to its adapter, so binding code can
 * read adapter settings such as whiteText.
 */
package garrelin.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.GarreLinRowBinding;

public final class GarreLinViewHolder extends RecyclerView.ViewHolder {
    public final GarreLinGamesAdapter adapter;
    public final GarreLinRowBinding binding;

    public GarreLinViewHolder(GarreLinGamesAdapter garreLinGamesAdapter, GarreLinRowBinding garreLinRowBinding) {
        super(garreLinRowBinding.root);
        this.adapter = garreLinGamesAdapter;
        this.binding = garreLinRowBinding;
    }
}
