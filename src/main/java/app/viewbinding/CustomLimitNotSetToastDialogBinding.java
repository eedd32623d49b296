/*
 * Binds the limit-not-set toast dialog: a set button, a dismiss button and a message text inside a
 * ConstraintLayout. inflate creates the tree and delegates to bind, which finds each child by id,
 * throws on the first missing one, and only then builds the binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/custom_limit_not_set_toast_dialog.xml.
 */
public final class CustomLimitNotSetToastDialogBinding implements ViewBinding {
    /**
     * Private; the root is reached through getRoot, while the three children are public fields.
     */
    private final ConstraintLayout rootView;
    public final Button buttonSet;
    public final Button buttonDismiss;
    public final TextView textViewMessage;

    public CustomLimitNotSetToastDialogBinding(ConstraintLayout rootView, Button buttonSet, Button buttonDismiss, TextView textViewMessage) {
        this.rootView = rootView;
        this.buttonSet = buttonSet;
        this.buttonDismiss = buttonDismiss;
        this.textViewMessage = textViewMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomLimitNotSetToastDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added afterwards, so the value passed to bind is the
     * layout's root, not parent. attachToParent true with a null parent throws on addView.
     */
    public static CustomLimitNotSetToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_limit_not_set_toast_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomLimitNotSetToastDialogBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception text names the resource just
        // searched for. For example, it names button_dismiss when the set button exists but the
        // dismiss button does not.
        int id = 0;
        id = R.id.button_set;
        Button buttonSet = ViewBindings.findChildViewById(rootView, id);
        if (buttonSet == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_dismiss;
        Button buttonDismiss = ViewBindings.findChildViewById(rootView, id);
        if (buttonDismiss == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new CustomLimitNotSetToastDialogBinding((ConstraintLayout) rootView, buttonSet, buttonDismiss, textViewMessage);
    }
}
