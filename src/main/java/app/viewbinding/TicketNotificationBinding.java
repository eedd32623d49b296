/*
 * Binds the ticket notification layout, whose only required child is the TextView textViewText.
 * inflate creates the tree and passes it to bind, which looks up that one view and throws, naming
 * text_view_text, if it is absent. Only then does bind cast the root to ConstraintLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_notification.xml.
 */
public final class TicketNotificationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textViewText;

    public TicketNotificationBinding(ConstraintLayout rootView, TextView textViewText) {
        this.rootView = rootView;
        this.textViewText = textViewText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent only for layout params, then attaches manually if requested; parent
     * must be non-null in that case.
     */
    public static TicketNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketNotificationBinding bind(View rootView) {
        int id = 0;
        id = R.id.text_view_text;
        TextView textViewText = ViewBindings.findChildViewById(rootView, id);
        if (textViewText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast follows the lookup, so a wrong root type throws ClassCastException only after
        // the TextView was found.
        return new TicketNotificationBinding((ConstraintLayout) rootView, textViewText);
    }
}
