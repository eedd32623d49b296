/*
 * Holds one sport row's binding together with the adapter that created it. The adapter's bind and
 * click code read that adapter's selectedSportId through it.
 */
package app.ui.adapters;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import app.ui2.ViewUtils;
import app.viewbinding.ItemPlaceholderBinding;

public final class SearchSportHolder extends RecyclerView.ViewHolder {
    public final ItemPlaceholderBinding binding;
    public final SearchSportAdapter adapter;

    public SearchSportHolder(SearchSportAdapter searchSportAdapter, ItemPlaceholderBinding itemBinding) {
        super(itemBinding.root);
        binding = itemBinding;
        adapter = searchSportAdapter;
    }

    /**
     * A selected row gets a yellow icon tint and a visible marker. An unselected row gets the
     * white tint, and ViewUtils.setVisible is passed false for the marker.
     */
    public final void setSelectedState(boolean selected) {
        ItemPlaceholderBinding itemBinding = this.binding;
        ((ImageView) itemBinding.imageViewSport)
                .setColorFilter(itemBinding.root.getContext()
                        .getColor(selected ? R.color.yellow_FACC01 : R.color.my_custom_white_color));
        ViewUtils.setVisible((ImageView) itemBinding.imageViewSelected, selected);
    }
}
