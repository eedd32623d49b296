/*
 * Holds one language row. The FallbackRowBinding root becomes the item view, and the owning
 * adapter supplies the onItemClick callback used while binding.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.FallbackRowBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    
    public final FallbackRowBinding binding;

    public LanguageViewHolder(
            LanguageAdapter adapter,
            FallbackRowBinding binding
    ) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
