package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a small row with one animated view: the stream's page dot (item_dot, its circle) and
 * the loading row of a match's game-group strip.
 */
public final class ItemGroupLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View circle;
    public final int variant;

    public ItemGroupLoadingBinding(ConstraintLayout rootView, View circle, int variant) {
        this.rootView = rootView;
        this.circle = circle;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
