/*
 * Binds the ticket payment field layout, a LinearLayout root holding a payment TextView, a payment
 * EditText and a currency TextView. inflate creates the tree and passes it to bind. bind looks up
 * the three children in field order and throws, naming the first one absent. It casts the root to
 * LinearLayout only after all three are found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_payment_field.xml.
 */
public final class TicketPaymentFieldBinding implements ViewBinding {
    /**
     * LinearLayout root, unlike the ConstraintLayout roots of the other ticket bindings, so
     * getRoot returns a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView textViewPayment;
    /**
     * An EditText, so its text can be edited, unlike the two TextViews beside it.
     */
    public final EditText editTextPayment;
    public final TextView textViewCurrency;

    public TicketPaymentFieldBinding(LinearLayout rootView, TextView textViewPayment, EditText editTextPayment, TextView textViewCurrency) {
        this.rootView = rootView;
        this.textViewPayment = textViewPayment;
        this.editTextPayment = editTextPayment;
        this.textViewCurrency = textViewCurrency;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so parent only supplies layout params, then attaches by
     * hand if asked; parent must be non-null then.
     */
    public static TicketPaymentFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_payment_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketPaymentFieldBinding bind(View rootView) {
        // id is reassigned before each lookup so the throw names the view being sought; the
        // initial 0 is never used.
        int id = 0;
        id = R.id.text_view_payment;
        TextView textViewPayment = ViewBindings.findChildViewById(rootView, id);
        if (textViewPayment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_text_payment;
        EditText editTextPayment = ViewBindings.findChildViewById(rootView, id);
        if (editTextPayment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_currency;
        TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
        if (textViewCurrency == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Cast after all three lookups; a root that is not a LinearLayout fails with
        // ClassCastException.
        return new TicketPaymentFieldBinding((LinearLayout) rootView, textViewPayment, editTextPayment, textViewCurrency);
    }
}
