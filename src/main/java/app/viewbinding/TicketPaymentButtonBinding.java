/*
 * Binds the ticket payment button layout: a clickable child ConstraintLayout, TextViews for
 * payment, payout and disabled payout, and a plain View named viewDisabled. inflate inflates the
 * tree and passes it to bind. bind checks the five children in field order and throws, naming the
 * first one missing. Only when all are found does it cast the root and build the binding.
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
 * View binding of res/layout/widget_ticket_payment_button.xml.
 */
public final class TicketPaymentButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout child found by id, separate from rootView, so listeners set on it and on
     * the root target different views.
     */
    public final ConstraintLayout clickableButton;
    public final TextView textViewPayment;
    public final TextView textViewPayout;
    public final TextView textViewPayoutDisabled;
    /**
     * Typed as plain View, so only View methods are reachable through it without a cast.
     */
    public final View viewDisabled;

    /**
     * Public, so a binding can be assembled from views already in hand; the arguments are stored
     * as given without the null checks bind performs.
     */
    public TicketPaymentButtonBinding(ConstraintLayout rootView, ConstraintLayout clickableButton, TextView textViewPayment, TextView textViewPayout, TextView textViewPayoutDisabled, View viewDisabled) {
        this.rootView = rootView;
        this.clickableButton = clickableButton;
        this.textViewPayment = textViewPayment;
        this.textViewPayout = textViewPayout;
        this.textViewPayoutDisabled = textViewPayoutDisabled;
        this.viewDisabled = viewDisabled;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout params, then adds the root
     * itself if asked; parent must then be non-null.
     */
    public static TicketPaymentButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_payment_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketPaymentButtonBinding bind(View rootView) {
        // id is set before each lookup so every throw below names the view being sought; the
        // initial 0 is always replaced first.
        int id = 0;
        // Checks run in field order, so with several views missing only the first in this order,
        // starting at clickable_button, is reported.
        id = R.id.clickable_button;
        ConstraintLayout clickableButton = ViewBindings.findChildViewById(rootView, id);
        if (clickableButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_payment;
        TextView textViewPayment = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_payout;
        TextView textViewPayout = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_payout_disabled;
        TextView textViewPayoutDisabled = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayoutDisabled == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_disabled;
        View viewDisabled = ViewBindings.findChildViewById(rootView, id);
        if (viewDisabled == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only after all five lookups passed; a root that is not a ConstraintLayout then
        // fails the cast with ClassCastException.
        return new TicketPaymentButtonBinding((ConstraintLayout) rootView, clickableButton, textViewPayment, textViewPayout, textViewPayoutDisabled, viewDisabled);
    }
}
