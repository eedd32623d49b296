/*
 * Binds one account type row: a RadioButton and two TextViews for the account type and the amount,
 * under a ConstraintLayout root. inflate creates the row under an optional parent and hands it to
 * bind, which looks up each child by id and throws NullPointerException naming the resource if one
 * is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/row_ticket_account_type.xml.
 */
public final class TicketAccountTypeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RadioButton radioButton;
    public final TextView accountTypeText;
    public final TextView amountText;

    public TicketAccountTypeItemBinding(ConstraintLayout rootView, RadioButton radioButton, TextView accountTypeText, TextView amountText) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.accountTypeText = accountTypeText;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against parent gives the root LayoutParams from it; attaching is done with addView
     * so that bind receives the row's root rather than the parent. With attachToParent true the
     * parent must not be null.
     */
    public static TicketAccountTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_ticket_account_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketAccountTypeItemBinding bind(View rootView) {
        // The initial 0 is overwritten before any use; each lookup sets id first, so the exception
        // text names the view that failed.
        int id = 0;
        id = R.id.radio_button;
        RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_account_type;
        TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
        if (accountTypeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_amount;
        TextView amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast runs after the three lookups, so a root of the wrong type surfaces as
        // ClassCastException only once every child is found.
        return new TicketAccountTypeItemBinding((ConstraintLayout) rootView, radioButton, accountTypeText, amountText);
    }
}
