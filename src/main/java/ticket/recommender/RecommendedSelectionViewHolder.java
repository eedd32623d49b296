/*
 * Holds one recommended-selection row: its view binding, whose root becomes the item view, and the
 * adapter that created it.
 */
package ticket.recommender;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemSelectionNineBinding;

public final class RecommendedSelectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passed to each row's click handler in onBindViewHolder.
     */
    public final RecommendedSelectionAdapter adapter;
    public final ItemSelectionNineBinding binding;

    public RecommendedSelectionViewHolder(RecommendedSelectionAdapter adapter, ItemSelectionNineBinding itemSelectionNineBinding) {
        super(itemSelectionNineBinding.root);
        this.adapter = adapter;
        this.binding = itemSelectionNineBinding;
    }
}
