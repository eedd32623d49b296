/*
 * Keeps a dot's binding, whose rootView becomes the item view, and the owning adapter, so binding
 * can read selectedPosition.
 */
package adapter.diff;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemGroupLoadingBinding;

public final class StreamDotViewHolder extends RecyclerView.ViewHolder {
    public final StreamDotAdapter adapter;
    public final ItemGroupLoadingBinding binding;

    public StreamDotViewHolder(StreamDotAdapter streamDotAdapter, ItemGroupLoadingBinding itemGroupLoadingBinding) {
        super(itemGroupLoadingBinding.rootView);
        this.adapter = streamDotAdapter;
        this.binding = itemGroupLoadingBinding;
    }
}
