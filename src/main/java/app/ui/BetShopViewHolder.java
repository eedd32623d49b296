/*
 * Holds one dropdown row's binding together with the adapter that created it, so the click handler
 * set in BetShopAdapter can call back into that adapter.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.AutocompleteItemBinding;

public final class BetShopViewHolder extends RecyclerView.ViewHolder {
    public final BetShopAdapter adapter;
    public final AutocompleteItemBinding binding;

    public BetShopViewHolder(BetShopAdapter adapter, AutocompleteItemBinding autocompleteItemBinding) {
        super(autocompleteItemBinding.rootView);
        this.adapter = adapter;
        this.binding = autocompleteItemBinding;
    }
}
