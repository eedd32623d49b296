/*
 * Holds a row's view binding, whose root becomes the item view, along with a back-reference to the
 * adapter that binding code uses to reach selectionCallback.
 */
package adapter.diff;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ScreenVariantBinding;

public final class GameWidgetViewHolder extends RecyclerView.ViewHolder {
    public final GameWidgetAdapter adapter;
    public final ScreenVariantBinding binding;

    public GameWidgetViewHolder(GameWidgetAdapter gameWidgetAdapter, ScreenVariantBinding screenVariantBinding) {
        super((ConstraintLayout) screenVariantBinding.root);
        this.adapter = gameWidgetAdapter;
        this.binding = screenVariantBinding;
    }
}
