/*
 * Binds the views of the enable-notification dialog layout. inflate creates the layout and passes
 * its root to bind, which looks up five children one by one and throws on the first one that is
 * absent before building the holder. The same id variable is reused for each lookup, so every
 * failure message names the id that was just tried.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/custom_enable_notification_dialog.xml.
 */
public final class EnableNotificationDialogBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, unlike the five public child fields.
     */
    private final ConstraintLayout rootView;
    public final Button buttonOk;
    public final ImageView imageOk;
    public final TextView messageText;
    public final TextView descriptionText;
    public final View backgroundClick;

    public EnableNotificationDialogBinding(ConstraintLayout rootView, Button buttonOk, ImageView imageOk, TextView messageText, TextView descriptionText, View backgroundClick) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.imageOk = imageOk;
        this.messageText = messageText;
        this.descriptionText = descriptionText;
        this.backgroundClick = backgroundClick;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is not
     * attached.
     */
    public static EnableNotificationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnableNotificationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because with attachToParent true LayoutInflater would
        // return the parent instead of the layout root. The root is added by hand instead, so bind
        // still receives the layout's own root. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.custom_enable_notification_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EnableNotificationDialogBinding bind(View rootView) {
        // Lookups run in the order button, image, message, description, background, so if both
        // image_ok and text_view_welcome were missing, only image_ok would be reported.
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
        id = R.id.text_view_message;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_welcome;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_background_click;
        View backgroundClick = ViewBindings.findChildViewById(rootView, id);
        if (backgroundClick == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new EnableNotificationDialogBinding((ConstraintLayout) rootView, buttonOk, imageOk, messageText, descriptionText, backgroundClick);
    }
}
