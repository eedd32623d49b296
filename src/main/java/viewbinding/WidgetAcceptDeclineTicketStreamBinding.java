/*
 * Gives typed access to a FrameLayout root and its four children: an overlay, a message TextView,
 * an OK button of TicketPaymentButtonStreamWidget type and a cancel Button. inflate creates the
 * tree unattached, adds it to the parent only when asked, and passes it to bind. bind finds each
 * child by id in turn and throws on the first one that is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonStreamWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_accept_decline_ticket_stream.xml.
 */
public final class WidgetAcceptDeclineTicketStreamBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as FrameLayout.
     */
    private final FrameLayout rootView;
    public final View overlay;
    public final TextView textViewMessage;
    public final TicketPaymentButtonStreamWidget buttonOk;
    public final Button buttonCancel;

    public WidgetAcceptDeclineTicketStreamBinding(FrameLayout rootView, View overlay, TextView textViewMessage, TicketPaymentButtonStreamWidget buttonOk, Button buttonCancel) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.textViewMessage = textViewMessage;
        this.buttonOk = buttonOk;
        this.buttonCancel = buttonCancel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WidgetAcceptDeclineTicketStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view, so the addView below adds it once; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.widget_accept_decline_ticket_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetAcceptDeclineTicketStreamBinding bind(View rootView) {
        // Each lookup first stores its id here so the exception names the view that was missing.
        int id = 0;
        id = R.id.overlay;
        View overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_ok;
        TicketPaymentButtonStreamWidget buttonOk = ViewBindings.findChildViewById(rootView, id);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_cancel;
        Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // bind does not check this cast: a root that is not a FrameLayout throws
        // ClassCastException here.
        return new WidgetAcceptDeclineTicketStreamBinding((FrameLayout) rootView, overlay, textViewMessage, buttonOk, buttonCancel);
    }
}
