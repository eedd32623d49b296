/*
 * Wraps one item's View for a RecyclerView adapter and defines a default view-type constant of
 * zero.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Zero, the value RecyclerView.Adapter.getItemViewType returns when not overridden.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;

    public ItemViewHolder(View view) {
        super(view);
    }
}
