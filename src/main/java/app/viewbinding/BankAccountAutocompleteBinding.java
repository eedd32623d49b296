/*
 * Wraps the autocomplete row layout: a selected-value text, an arrow, a list of values and an
 * error text under one ConstraintLayout root. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or from bind on a tree they inflated themselves. bind is the
 * one place that looks up the four children, and it fails fast if any is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout widget_bank_account_autocomplete_item. */
public final class BankAccountAutocompleteBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textViewSelectedValue;
    public final ImageView imageViewArrow;
    public final RecyclerView recyclerViewValues;
    public final TextView textViewErrorMessage;

    /**
     * Private, so bind is the only way to build one, and every field it sets has already passed
     * bind's null checks.
     */
    private BankAccountAutocompleteBinding(ConstraintLayout root, TextView textViewSelectedValue, ImageView imageViewArrow, RecyclerView recyclerViewValues, TextView textViewErrorMessage) {
        this.root = root;
        this.textViewSelectedValue = textViewSelectedValue;
        this.imageViewArrow = imageViewArrow;
        this.recyclerViewValues = recyclerViewValues;
        this.textViewErrorMessage = textViewErrorMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the result is detached and the caller must add it to a
     * container.
     */
    public static BankAccountAutocompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankAccountAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
        // return the parent rather than the row. Adding the row by hand means bind always gets the
        // layout's own root. A true attachToParent with a null parent throws on addView.
        View view = inflater.inflate(R.layout.widget_bank_account_autocomplete_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BankAccountAutocompleteBinding bind(View rootView) {
        int id;
        id = R.id.text_view_selected_value;
        TextView textViewSelectedValue = ViewBindings.findChildViewById(rootView, id);
        if (textViewSelectedValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_arrow;
        ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageViewArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view_values;
        RecyclerView recyclerViewValues = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewValues == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_error_message;
        TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewErrorMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new BankAccountAutocompleteBinding((ConstraintLayout) rootView, textViewSelectedValue, imageViewArrow, recyclerViewValues, textViewErrorMessage);
    }
}
