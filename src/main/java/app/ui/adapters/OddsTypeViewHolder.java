/*
 * Holds one odds-type row. The ActionButtonWidget root becomes the item view, and the owning
 * adapter supplies the onItemClick observer used while binding.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ActionButtonWidget;

public final class OddsTypeViewHolder extends RecyclerView.ViewHolder {
    public final OddsTypeAdapter adapter;
    
    public final ActionButtonWidget binding;

    public OddsTypeViewHolder(
            OddsTypeAdapter adapter,
            ActionButtonWidget binding
    ) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
