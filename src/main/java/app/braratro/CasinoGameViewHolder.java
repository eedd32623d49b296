/*
 * Holds one game tile's binding and its owning adapter, with the binding's card root as the item
 * view, so CasinoGameAdapter's bind step can reach both through the holder.
 */
package app.braratro;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.HeaderItemBinding;

public final class CasinoGameViewHolder extends RecyclerView.ViewHolder {
    public final CasinoGameAdapter adapter;
    public final HeaderItemBinding binding;

    public CasinoGameViewHolder(CasinoGameAdapter casinoGameAdapter, HeaderItemBinding headerItemBinding) {
        super((CardView) headerItemBinding.root);
        this.adapter = casinoGameAdapter;
        this.binding = headerItemBinding;
    }
}
