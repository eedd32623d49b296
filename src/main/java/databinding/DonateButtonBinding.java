/*
 * A plain holder: the constructor keeps the four views it is given and getRoot returns the first.
 * Nothing is looked up or checked here, so nulls passed in stay null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout widget_donate_button (DonateButton looks the views up itself and passes them in). */
public final class DonateButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout background;
    public final TextView textView;
    /**
     * Typed as plain View, so any view class can serve here.
     */
    public final View clickable;

    public DonateButtonBinding(ConstraintLayout rootView, ConstraintLayout background, TextView textView, View clickable) {
        this.rootView = rootView;
        this.background = background;
        this.textView = textView;
        this.clickable = clickable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
