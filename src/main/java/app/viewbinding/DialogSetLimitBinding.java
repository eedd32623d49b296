/*
 * Binds a set-limit dialog with a header, a message, a limit widget, cancel and set buttons, and a
 * progress bar. inflate creates the layout, optionally attaches it, then looks up the six children
 * in a loop over an id array and casts each one to its field type. The constructor takes views
 * that are already found and does no checks.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * Binding of the set-limit dialog (dialog_set_limit; app.ui.limit.SetLimitDialog imports it under the merged name
 * ItemSelectionNineBinding, whose Object fields of the same names would hide these typed ones).
 */
public final class DialogSetLimitBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textViewHeader;
    public final TextView textViewMessage;
    public final SetLimitMainWidget setLimitMainWidget;
    public final Button buttonCancel;
    public final Button buttonSet;
    public final ProgressBar progressBar;

    public DialogSetLimitBinding(ConstraintLayout root, TextView textViewHeader, TextView textViewMessage, SetLimitMainWidget setLimitMainWidget,
                                 Button buttonCancel, Button buttonSet, ProgressBar progressBar) {
        this.root = root;
        this.textViewHeader = textViewHeader;
        this.textViewMessage = textViewMessage;
        this.setLimitMainWidget = setLimitMainWidget;
        this.buttonCancel = buttonCancel;
        this.buttonSet = buttonSet;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
     */
    public static DialogSetLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_set_limit, parent, false);
        if (attachToParent) parent.addView(view);
        // The array order is the contract for the casts below: index 0 header, 1 message, 2 limit
        // widget, 3 cancel, 4 set, 5 progress bar.
        int[] ids = {R.id.text_view_header, R.id.text_view_message, R.id.set_limit_main_widget, R.id.button_cancel, R.id.button_set,
                R.id.progress_bar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the root's descendants, so the root itself never matches
            // one of these ids.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The loop stops at the first missing id, so the message names only that view, even if
            // later ones are missing too.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A view whose id matches but whose class differs fails here with a ClassCastException,
        // not in the loop above.
        return new DialogSetLimitBinding((ConstraintLayout) view, (TextView) views[0], (TextView) views[1], (SetLimitMainWidget) views[2],
                (Button) views[3], (Button) views[4], (ProgressBar) views[5]);
    }
}
