/*
 * Holds the six child views of the weekly deposit limit widget, found once under a
 * ConstraintLayout root that is already inflated. bind walks a fixed id array and throws on the
 * first id that has no matching child. It then passes the found views to the private constructor
 * by index, so the id order and the casts must stay in step.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout widget_egames_limit (EGamesLimitWidget: the weekly deposit limit and its exceed request). */
public final class EGamesLimitBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView currentLimitLabel;
    public final TextView currentLimitValue;
    public final Button increaseButton;
    public final Button pendingButton;
    public final Button resetButton;
    public final ProgressBar progressBar;

    private EGamesLimitBinding(ConstraintLayout root, TextView currentLimitLabel, TextView currentLimitValue, Button increaseButton,
                               Button pendingButton, Button resetButton, ProgressBar progressBar) {
        this.root = root;
        this.currentLimitLabel = currentLimitLabel;
        this.currentLimitValue = currentLimitValue;
        this.increaseButton = increaseButton;
        this.pendingButton = pendingButton;
        this.resetButton = resetButton;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The order of the ids array is the constructor order: indices 0 and 1 are the two TextViews,
     * 2 to 4 the buttons and 5 the progress bar, so inserting an id shifts every later cast. If
     * button_pending is absent, the loop stops at i = 3 and the message carries that id's full
     * resource name. rootView itself must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    public static EGamesLimitBinding bind(View rootView) {
        int[] ids = {R.id.text_view_current_limit_label, R.id.text_view_current_limit_value, R.id.button_increase, R.id.button_pending,
                R.id.button_reset, R.id.progress_bar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new EGamesLimitBinding((ConstraintLayout) rootView, (TextView) views[0], (TextView) views[1], (Button) views[2],
                (Button) views[3], (Button) views[4], (ProgressBar) views[5]);
    }
}
