/*
 * Gives typed access to the stream variant of the ticket info dialog layout. It holds the same ten
 * children as TicketDialogBinding, plus a plain View named overlay, which is looked up first.
 * inflate builds the tree from widget_ticket_info_dialog_stream and hands it to bind. bind checks
 * all eleven children in field order and throws on the first one absent, so callers either get
 * every field filled or no binding at all. The two dialog bindings share field names but no type
 * beyond ViewBinding.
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
 * View binding of res/layout/widget_ticket_info_dialog_stream.xml.
 */
public final class TicketDialogStreamBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot; fields below are all its descendants.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so only View methods such as setVisibility or setOnClickListener are
     * reachable through it without a cast.
     */
    public final View overlay;
    /**
     * One of three ConstraintLayout panels under the root, alongside waitingDialog and
     * authorizationDialog; none of them is the root.
     */
    public final ConstraintLayout infoDialog;
    public final ImageView imageWarning;
    public final TextView textViewMessage;
    public final Button buttonOk;
    public final Button buttonCancel;
    public final ConstraintLayout waitingDialog;
    public final ImageView imageWaiting;
    public final TextView textViewWaiting;
    public final ConstraintLayout authorizationDialog;
    public final TextView textViewWaiting2;

    /**
     * Public, so a binding can be built from views found elsewhere; it stores the eleven
     * references as given without null checks, unlike bind.
     */
    public TicketDialogStreamBinding(ConstraintLayout rootView, View overlay, ConstraintLayout infoDialog, ImageView imageWarning, TextView textViewMessage, Button buttonOk, Button buttonCancel, ConstraintLayout waitingDialog, ImageView imageWaiting, TextView textViewWaiting, ConstraintLayout authorizationDialog, TextView textViewWaiting2) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.infoDialog = infoDialog;
        this.imageWarning = imageWarning;
        this.textViewMessage = textViewMessage;
        this.buttonOk = buttonOk;
        this.buttonCancel = buttonCancel;
        this.waitingDialog = waitingDialog;
        this.imageWaiting = imageWaiting;
        this.textViewWaiting = textViewWaiting;
        this.authorizationDialog = authorizationDialog;
        this.textViewWaiting2 = textViewWaiting2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent only for layout params, then adds the root by hand when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static TicketDialogStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_info_dialog_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketDialogStreamBinding bind(View rootView) {
        // id is overwritten before every lookup so the throw can name the exact view being sought;
        // the initial 0 is replaced before any use.
        int id = 0;
        // overlay is checked first, so a layout lacking both overlay and info_dialog reports
        // overlay; later ids are reported only when every earlier one was found.
        id = R.id.overlay;
        // Null here means no view with this id exists beneath rootView; findChildViewById does not
        // match rootView itself.
        View overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.info_dialog;
        ConstraintLayout infoDialog = ViewBindings.findChildViewById(rootView, id);
        if (infoDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_warning;
        ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
        if (imageWarning == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_ok;
        Button buttonOk = ViewBindings.findChildViewById(rootView, id);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_cancel;
        Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.waiting_dialog;
        ConstraintLayout waitingDialog = ViewBindings.findChildViewById(rootView, id);
        if (waitingDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_waiting;
        ImageView imageWaiting = ViewBindings.findChildViewById(rootView, id);
        if (imageWaiting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_waiting;
        TextView textViewWaiting = ViewBindings.findChildViewById(rootView, id);
        if (textViewWaiting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.authorization_dialog;
        ConstraintLayout authorizationDialog = ViewBindings.findChildViewById(rootView, id);
        if (authorizationDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The eleventh and last required lookup; after it every field is known to be non-null.
        id = R.id.text_view_waiting2;
        TextView textViewWaiting2 = ViewBindings.findChildViewById(rootView, id);
        if (textViewWaiting2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The ConstraintLayout cast comes after all lookups, so a root of the wrong type fails
        // with ClassCastException instead of a missing-view message.
        return new TicketDialogStreamBinding((ConstraintLayout) rootView, overlay, infoDialog, imageWarning, textViewMessage, buttonOk, buttonCancel, waitingDialog, imageWaiting, textViewWaiting, authorizationDialog, textViewWaiting2);
    }
}
