/*
 * Binds the general toast dialog: an OK button, three images, a message text and a progress bar
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up all six
 * children by id. It builds no binding unless every one is present.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/custom_toast_dialog.xml.
 */
public final class CustomToastDialogBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; the six children are public final fields set once in
     * the constructor.
     */
    private final ConstraintLayout rootView;
    public final Button buttonOk;
    public final ImageView imageOk;
    public final ImageView imageWarning;
    public final ImageView imageLoading;
    public final TextView textViewMessage;
    public final ProgressBar progressBar;

    /**
     * Arguments come in the same order as the fields; bind calls this only after all six lookups
     * returned non-null.
     */
    public CustomToastDialogBinding(ConstraintLayout rootView, Button buttonOk, ImageView imageOk, ImageView imageWarning, ImageView imageLoading, TextView textViewMessage, ProgressBar progressBar) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.imageOk = imageOk;
        this.imageWarning = imageWarning;
        this.imageLoading = imageLoading;
        this.textViewMessage = textViewMessage;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomToastDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and calling addView afterwards makes the layout's own root
     * the view passed to bind in both cases. With attachToRoot true the inflater would return
     * parent instead.
     */
    public static CustomToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomToastDialogBinding bind(View rootView) {
        // The initial 0 is never used for a lookup, since id is set to button_ok before the first
        // search. Each later step overwrites it, so the thrown message names the id being looked
        // up.
        int id = 0;
        id = R.id.button_ok;
        Button buttonOk = ViewBindings.findChildViewById(rootView, id);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_ok;
        ImageView imageOk = ViewBindings.findChildViewById(rootView, id);
        if (imageOk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_warning;
        ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
        if (imageWarning == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // All three images are required, so a layout variant that drops any of them makes bind
        // throw here or at one of the two earlier image checks. This holds even for an image a
        // caller never shows.
        id = R.id.image_loading;
        ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
        if (imageLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new CustomToastDialogBinding((ConstraintLayout) rootView, buttonOk, imageOk, imageWarning, imageLoading, textViewMessage, progressBar);
    }
}
