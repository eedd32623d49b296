package app.viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A game tile row: rounded image and name. variant tells the layout it was built from (0: the
 * games list row, 1: row_quick_launch_casino_game).
 */
public final class GarreLinRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imageView;
    public final TextView textView;
    public final int variant;

    public GarreLinRowBinding(ConstraintLayout root, ShapeableImageView imageView, TextView textView, int variant) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
