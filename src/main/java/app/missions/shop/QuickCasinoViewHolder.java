/*
 * Holds the binding for one quick-launch casino game row, so the adapter can set the name and
 * image without looking the views up again.
 */
package app.missions.shop;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.GarreLinRowBinding;

public final class QuickCasinoViewHolder extends RecyclerView.ViewHolder
{
    public final GarreLinRowBinding binding;

    public QuickCasinoViewHolder(final GarreLinRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
