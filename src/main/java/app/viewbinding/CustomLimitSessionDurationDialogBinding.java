/*
 * Binds the session-duration limit dialog, which has the same set and dismiss buttons and message
 * text as the not-set toast plus a time text. bind checks button_set, button_dismiss,
 * text_view_message and text_view_time in that order. It throws NullPointerException for the first
 * absent one, so a layout missing several ids reports only the earliest.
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
 * View binding of res/layout/custom_limit_session_duration_dialog.xml.
 */
public final class CustomLimitSessionDurationDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button buttonSet;
    public final Button buttonDismiss;
    public final TextView textViewMessage;
    public final TextView textViewTime;

    /**
     * Public, so a caller holding already-found views can build a binding without bind's checks;
     * nothing here rejects null arguments.
     */
    public CustomLimitSessionDurationDialogBinding(ConstraintLayout rootView, Button buttonSet, Button buttonDismiss, TextView textViewMessage, TextView textViewTime) {
        this.rootView = rootView;
        this.buttonSet = buttonSet;
        this.buttonDismiss = buttonDismiss;
        this.textViewMessage = textViewMessage;
        this.textViewTime = textViewTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, which leaves the
     * returned root without a parent.
     */
    public static CustomLimitSessionDurationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomLimitSessionDurationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_limit_session_duration_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomLimitSessionDurationDialogBinding bind(View rootView) {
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
        // text_view_time is the one view this binding requires beyond the not-set toast's three.
        id = R.id.text_view_time;
        TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
        if (textViewTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast, not checked: a root that is not a ConstraintLayout throws
        // ClassCastException here, after all four lookups have succeeded.
        return new CustomLimitSessionDurationDialogBinding((ConstraintLayout) rootView, buttonSet, buttonDismiss, textViewMessage, textViewTime);
    }
}
