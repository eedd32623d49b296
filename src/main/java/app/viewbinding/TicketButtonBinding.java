/*
 * Wraps the inflated ticket-button layout so callers reach its image, its two TextViews and its
 * count Group through typed fields instead of repeated id lookups. inflate builds the view tree
 * and passes it to bind. bind looks up the four children in a fixed order and builds the binding
 * only if every one is found; otherwise it throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, because bind casts it last.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_button_ticket.xml (ButtonTicketWidget).
 */
public final class TicketButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageViewTicket;
    public final TextView textViewPrice;
    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references, so one
     * call on it shows or hides that set together.
     */
    public final Group groupCount;
    public final TextView textViewCount;

    public TicketButtonBinding(ConstraintLayout rootView, ImageView imageViewTicket, TextView textViewPrice, Group groupCount, TextView textViewCount) {
        this.rootView = rootView;
        this.imageViewTicket = imageViewTicket;
        this.textViewPrice = textViewPrice;
        this.groupCount = groupCount;
        this.textViewCount = textViewCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout params, then adds the
     * root itself when asked; with attachToParent true the parent must not be null.
     */
    public static TicketButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_button_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketButtonBinding bind(View rootView) {
        // id always holds the id being looked up, so when a nested check fails and control falls
        // to the throw, the message names that view. For example, if text_view_price is missing,
        // control stops at the second check with id still set to it.
        int id = R.id.image_view_ticket;
        ImageView imageViewTicket = ViewBindings.findChildViewById(rootView, id);
        if (imageViewTicket != null) {
            id = R.id.text_view_price;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice != null) {
                id = R.id.group_count;
                Group groupCount = ViewBindings.findChildViewById(rootView, id);
                if (groupCount != null) {
                    id = R.id.text_view_count;
                    TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
                    if (textViewCount != null) {
                        // Reached only when all four lookups succeeded; the cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        return new TicketButtonBinding((ConstraintLayout) rootView, imageViewTicket, textViewPrice, groupCount, textViewCount);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
