/*
 * Binds the bank transfer widget: an account title, an add-new-account text and icon, and a
 * drop-down of bank accounts. Both inflate overloads create the layout and pass it to bind. bind
 * looks up each required child by id and throws on the first one missing before it builds the
 * binding around the ConstraintLayout root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout widget_main_bank_transfer. */
public final class MainBankTransferBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textViewBankAccountTitle;
    public final TextView textViewAddNewAccount;
    public final ImageView imageAddNewAccount;
    public final BankAccountAutocompleteTextWidget accountsDropDown;

    private MainBankTransferBinding(ConstraintLayout root, TextView textViewBankAccountTitle, TextView textViewAddNewAccount, ImageView imageAddNewAccount, BankAccountAutocompleteTextWidget accountsDropDown) {
        this.root = root;
        this.textViewBankAccountTitle = textViewBankAccountTitle;
        this.textViewAddNewAccount = textViewAddNewAccount;
        this.imageAddNewAccount = imageAddNewAccount;
        this.accountsDropDown = accountsDropDown;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainBankTransferBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root's own layout parameters are not applied, so the
        // caller must set them when it adds the view.
        return inflate(inflater, null, false);
    }

    public static MainBankTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself only when asked, so parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.widget_main_bank_transfer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MainBankTransferBinding bind(View rootView) {
        // id is reassigned before each lookup so that the exception message names the exact
        // resource that was missing.
        int id;
        id = R.id.text_view_bank_account_title;
        TextView textViewBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewBankAccountTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_add_new_account;
        TextView textViewAddNewAccount = ViewBindings.findChildViewById(rootView, id);
        if (textViewAddNewAccount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_add_new_account;
        ImageView imageAddNewAccount = ViewBindings.findChildViewById(rootView, id);
        if (imageAddNewAccount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.accounts_drop_down;
        // The drop-down is a custom widget. If the layout holds a different view type under this
        // id, the assignment throws ClassCastException rather than NullPointerException.
        BankAccountAutocompleteTextWidget accountsDropDown = ViewBindings.findChildViewById(rootView, id);
        if (accountsDropDown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to ConstraintLayout, so binding a view with any other root class throws
        // ClassCastException.
        return new MainBankTransferBinding((ConstraintLayout) rootView, textViewBankAccountTitle, textViewAddNewAccount, imageAddNewAccount, accountsDropDown);
    }
}
