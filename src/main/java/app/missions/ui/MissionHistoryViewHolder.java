/*
 * Holds one history row's binding so MissionHistoryAdapter can set its fields directly; the item
 * view is the binding root.
 */
package app.missions.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemSelectionNineBinding;

public final class MissionHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectionNineBinding binding;

    public MissionHistoryViewHolder(ItemSelectionNineBinding itemSelectionNineBinding) {
        super(itemSelectionNineBinding.root);
        this.binding = itemSelectionNineBinding;
    }
}
