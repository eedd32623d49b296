package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A small binding of a row that shows one text: the my-account menu row (variant 5; the card,
 * layout and arrow are only checked to exist) and the log-in screen's "or" dividers (variant 2).
 */
public final class ActionButtonWidget implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textViewName;
    public final int variant;

    public ActionButtonWidget(ConstraintLayout rootView, TextView textViewName, int variant) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
