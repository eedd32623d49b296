/*
 * Binds a transaction row with two groups, two image views and seventeen text views, all looked up
 * in the private constructor through one helper. inflate creates the row detached, optionally adds
 * it to parent, and passes it to bind. bind casts the row to ConstraintLayout and hands it to the
 * constructor. The first missing child aborts construction with a NullPointerException that names
 * its ID.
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

/** Row of the casino transactions list (row_casino_transaction; CasinoTransactionAdapter). */
public final class RowCasinoTransactionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The same row view under the name the adapter reads. */
    public final ConstraintLayout root;
    public final Group groupExpanded;
    public final Group groupTax;
    public final ImageView imageViewIcon;
    public final ImageView imageViewArrow;
    public final TextView textViewSubtype;
    public final TextView textViewAmount;
    public final TextView textViewAmountValue;
    public final TextView textViewAmountCurrency;
    public final TextView textViewTransactionTime;
    public final TextView textViewTransactionTimeValue;
    public final TextView textViewTransactionId;
    public final TextView textViewTransactionIdValue;
    public final TextView textViewBalanceType;
    public final TextView textViewBalanceTypeValue;
    public final TextView textViewGameName;
    public final TextView textViewGameNameValue;
    public final TextView textViewProviderName;
    public final TextView textViewProviderNameValue;
    public final TextView textViewTax;
    public final TextView textViewTaxValue;
    public final TextView textViewTaxCurrency;

    /**
     * Private, so bind is the only way to get an instance. Lookups run in field declaration order,
     * and once construction returns no field is null.
     */
    private RowCasinoTransactionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        // This is the first lookup, so if group_expanded is missing the exception names it and no
        // later field is tried.
        this.groupExpanded = required(rootView, R.id.group_expanded);
        this.groupTax = required(rootView, R.id.group_tax);
        this.imageViewIcon = required(rootView, R.id.image_view_icon);
        this.imageViewArrow = required(rootView, R.id.image_view_arrow);
        this.textViewSubtype = required(rootView, R.id.text_view_subtype);
        this.textViewAmount = required(rootView, R.id.text_view_amount);
        this.textViewAmountValue = required(rootView, R.id.text_view_amount_value);
        this.textViewAmountCurrency = required(rootView, R.id.text_view_amount_currency);
        this.textViewTransactionTime = required(rootView, R.id.text_view_transaction_time);
        this.textViewTransactionTimeValue = required(rootView, R.id.text_view_transaction_time_value);
        this.textViewTransactionId = required(rootView, R.id.text_view_transaction_id);
        this.textViewTransactionIdValue = required(rootView, R.id.text_view_transaction_id_value);
        this.textViewBalanceType = required(rootView, R.id.text_view_balance_type);
        this.textViewBalanceTypeValue = required(rootView, R.id.text_view_balance_type_value);
        this.textViewGameName = required(rootView, R.id.text_view_game_name);
        this.textViewGameNameValue = required(rootView, R.id.text_view_game_name_value);
        this.textViewProviderName = required(rootView, R.id.text_view_provider_name);
        this.textViewProviderNameValue = required(rootView, R.id.text_view_provider_name_value);
        this.textViewTax = required(rootView, R.id.text_view_tax);
        this.textViewTaxValue = required(rootView, R.id.text_view_tax_value);
        this.textViewTaxCurrency = required(rootView, R.id.text_view_tax_currency);
    }

    /**
     * Shared lookup helper: a null result throws a NullPointerException with the resource name of
     * id. T is inferred from the field being assigned, so a view of another class throws
     * ClassCastException at the assignment in the constructor, not inside this method.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * parent is used for layout params even when the row is not attached. It must be non-null when
     * attachToParent is true, because addView is called on it.
     */
    public static RowCasinoTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.row_casino_transaction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException before any child is checked.
     */
    public static RowCasinoTransactionBinding bind(View view) {
        return new RowCasinoTransactionBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
