/*
 * Holds a tile's root, icon, label, two plain views and an int variant, all supplied through the
 * public constructor. The class has no bind or inflate, so the caller must look up or create the
 * views, and nothing here checks them for null.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The missions tile of the home's top sports list (row_missions_home, TopSportsAdapter view type 5). */
public final class RowMissionsHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;
    public final View highlight;
    public final View clickArea;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int variant;

    public RowMissionsHomeBinding(ConstraintLayout root, ImageView icon, TextView label, View highlight, View clickArea, int variant) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.highlight = highlight;
        this.clickArea = clickArea;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
