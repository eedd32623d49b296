package app.braratro;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BottomBarItemBinding;

/**
 * A casino category chip of the home screen (CasinoCategoryAdapter): icon and name.
 */
public final class CasinoCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CasinoCategoryAdapter adapter;
    public final BottomBarItemBinding binding;

    public CasinoCategoryViewHolder(CasinoCategoryAdapter adapter, BottomBarItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
