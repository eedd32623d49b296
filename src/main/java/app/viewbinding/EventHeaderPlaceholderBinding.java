package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for two layouts with a ConstraintLayout root and one looked-up child; kind tells
 * which (0: the event header placeholder, child = its guideline; 1: row_keno_ball, child = the
 * keno_ball OutlineTextView).
 */
public final class EventHeaderPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View guideline;
    public final int kind;

    public EventHeaderPlaceholderBinding(ConstraintLayout root, View guideline, int kind) {
        this.root = root;
        this.guideline = guideline;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
