/*
 * A view binding for one row of a transaction history list. inflate builds the row from its
 * layout, and bind wraps a row view that already exists. The constructor looks up every child view
 * by id once, so callers read them as fields instead of searching the view tree. If any child is
 * missing, construction throws a NullPointerException that names the resource, so these fields and
 * the layout have to be changed together.
 */
package app.casino5;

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

/** Row of the account transaction history (row_history_transaction; TransactionHistoryAdapter). */
public final class RowHistoryTransactionBinding implements ViewBinding {
    /**
     * getRoot returns this view.
     */
    public final ConstraintLayout rootView;
    /** The same row view under the name the adapter reads. */
    public final ConstraintLayout root;
    public final Group groupExpanded;
    public final Group groupTax;
    public final ImageView imageView;
    public final TextView textViewSubtype;
    public final TextView textViewAmount;
    public final TextView textViewAmountValue;
    public final TextView textViewCurrency;
    public final TextView textViewTransactionTime;
    public final TextView textViewTransactionTimeValue;
    public final TextView textViewTransactionId;
    public final TextView textViewTransactionIdValue;
    public final TextView textViewBalanceType;
    public final TextView textViewBalanceTypeValue;
    public final TextView textViewTax;
    public final TextView textViewTaxValue;
    public final TextView textViewTaxCurrency;

    /**
     * Only bind calls this. Every lookup goes through required, in field order, so the first
     * absent id stops construction.
     */
    private RowHistoryTransactionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.groupExpanded = required(rootView, R.id.group_expanded);
        this.groupTax = required(rootView, R.id.group_tax);
        this.imageView = required(rootView, R.id.image_view);
        this.textViewSubtype = required(rootView, R.id.text_view_subtype);
        this.textViewAmount = required(rootView, R.id.text_view_amount);
        this.textViewAmountValue = required(rootView, R.id.text_view_amount_value);
        this.textViewCurrency = required(rootView, R.id.text_view_currency);
        this.textViewTransactionTime = required(rootView, R.id.text_view_transaction_time);
        this.textViewTransactionTimeValue = required(rootView, R.id.text_view_transaction_time_value);
        this.textViewTransactionId = required(rootView, R.id.text_view_transaction_id);
        this.textViewTransactionIdValue = required(rootView, R.id.text_view_transaction_id_value);
        this.textViewBalanceType = required(rootView, R.id.text_view_balance_type);
        this.textViewBalanceTypeValue = required(rootView, R.id.text_view_balance_type_value);
        this.textViewTax = required(rootView, R.id.text_view_tax);
        this.textViewTaxValue = required(rootView, R.id.text_view_tax_value);
        this.textViewTaxCurrency = required(rootView, R.id.text_view_tax_currency);
    }

    /**
     * The generic return type lets each assignment get its own view class. If an id belongs to a
     * view of another class, a ClassCastException is thrown at that assignment, not here.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its readable resource name for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static RowHistoryTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row itself rather than the parent, while the parent can
        // still supply layout params. Attaching is done separately below.
        View view = inflater.inflate(R.layout.row_history_transaction, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static RowHistoryTransactionBinding bind(View view) {
        // The cast needs the layout's root to be a ConstraintLayout. Any other view throws a
        // ClassCastException.
        return new RowHistoryTransactionBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
