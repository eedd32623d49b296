/*
 * Ties the three views of the ticket-reject layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each child by id, throws on the first one missing,
 * then wraps the root and the children in the binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_reject.xml.
 */
public final class TicketRejectBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it already typed as LinearLayout so
     * callers need no cast.
     */
    private final LinearLayout rootView;
    public final ImageView imageWarning;
    public final TextView textViewMessage;
    public final Button buttonOk;

    public TicketRejectBinding(LinearLayout rootView, ImageView imageWarning, TextView textViewMessage, Button buttonOk) {
        this.rootView = rootView;
        this.imageWarning = imageWarning;
        this.textViewMessage = textViewMessage;
        this.buttonOk = buttonOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent while leaving attach false lets the inflater give the root layout params of
     * the parent's type; the root is then added by hand only when attachToParent is true. With
     * true, parent must not be null, since addView is called on it. The root is added before bind
     * runs, so a missing id still leaves it attached.
     */
    public static TicketRejectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The shared id variable holds the id being searched, so the exception can name it through
     * getResourceName. Lookups run in field order, so only the first missing view is reported.
     */
    public static TicketRejectBinding bind(View rootView) {
        int id = 0;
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
        return new TicketRejectBinding((LinearLayout) rootView, imageWarning, textViewMessage, buttonOk);
    }
}
