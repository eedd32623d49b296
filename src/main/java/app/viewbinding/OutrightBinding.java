/*
 * Holds the tile's root, its label, a background view and a separate click-area view, all passed
 * in by whoever inflates the row. getRoot returns the ConstraintLayout type, so callers need no
 * cast.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The outright tile of the home's top sports list (row_outright_first_sport, TopSportsAdapter view type 4). */
public final class OutrightBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView label;
    public final View background;
    public final View clickArea;

    public OutrightBinding(ConstraintLayout root, TextView label, View background, View clickArea) {
        this.root = root;
        this.label = label;
        this.background = background;
        this.clickArea = clickArea;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
