/*
 * Binds the stream variant of the ticket-reject layout: the same warning image, message and OK
 * button, plus an overlay view, under a FrameLayout root. inflate creates the tree and passes it
 * to bind. bind resolves each id in turn, throws on the first one missing and builds the binding
 * from the views it found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_reject_stream.xml.
 */
public final class TicketRejectStreamBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Typed as plain View, so a view of any class under the overlay id satisfies the lookup.
     */
    public final View overlay;
    public final ImageView imageWarning;
    public final TextView textViewMessage;
    public final Button buttonOk;

    public TicketRejectStreamBinding(FrameLayout rootView, View overlay, ImageView imageWarning, TextView textViewMessage, Button buttonOk) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.imageWarning = imageWarning;
        this.textViewMessage = textViewMessage;
        this.buttonOk = buttonOk;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent only for its layout params, then adds the root itself only if
     * attachToParent is true. A null parent with true fails in addView.
     */
    public static TicketRejectStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_reject_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
     * overlay is checked first, so a layout missing several ids reports the overlay before the
     * others.
     */
    public static TicketRejectStreamBinding bind(View rootView) {
        int id = 0;
        id = R.id.overlay;
        View overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay == null) {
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
        return new TicketRejectStreamBinding((FrameLayout) rootView, overlay, imageWarning, textViewMessage, buttonOk);
    }
}
