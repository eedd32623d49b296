/*
 * Holds direct references to the in-app update dialog's two buttons and two text views. Both
 * inflate overloads end in bind. bind looks up each required child by id and builds the instance
 * only when all four are found; otherwise it throws.
 */
package co.codemind.meridianbet.com.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout dialog_in_app_update (DialogUtils.showInAppUpdateDialog). */
public final class DialogInAppUpdateBinding implements ViewBinding {
    /**
     * The fields are set once. The private constructor means every instance comes from bind.
     */
    public final ConstraintLayout rootView;
    public final Button buttonRemindMeLater;
    public final Button buttonUpdate;
    public final TextView textViewInAppUpdateText;
    public final TextView textViewUpdateApp;

    private DialogInAppUpdateBinding(ConstraintLayout rootView, Button buttonRemindMeLater, Button buttonUpdate,
            TextView textViewInAppUpdateText, TextView textViewUpdateApp) {
        this.rootView = rootView;
        this.buttonRemindMeLater = buttonRemindMeLater;
        this.buttonUpdate = buttonUpdate;
        this.textViewInAppUpdateText = textViewInAppUpdateText;
        this.textViewUpdateApp = textViewUpdateApp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static DialogInAppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The root is added to parent by hand, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_in_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInAppUpdateBinding bind(View rootView) {
        // id is set again before each lookup. On failure it still holds the first child that was
        // not found, and the exception names it.
        int id = R.id.button_remind_me_later;
        Button buttonRemindMeLater = ViewBindings.findChildViewById(rootView, id);
        if (buttonRemindMeLater != null) {
            id = R.id.button_update;
            Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdate != null) {
                id = R.id.text_view_in_app_update_text;
                TextView textViewInAppUpdateText = ViewBindings.findChildViewById(rootView, id);
                if (textViewInAppUpdateText != null) {
                    id = R.id.text_view_update_app;
                    TextView textViewUpdateApp = ViewBindings.findChildViewById(rootView, id);
                    if (textViewUpdateApp != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one,
                        // or a ClassCastException follows.
                        return new DialogInAppUpdateBinding((ConstraintLayout) rootView, buttonRemindMeLater, buttonUpdate,
                                textViewInAppUpdateText, textViewUpdateApp);
                    }
                }
            }
        }
        // Reached only after a lookup returns null. The message gives the resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
