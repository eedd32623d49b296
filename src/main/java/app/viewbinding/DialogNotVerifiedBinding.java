package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the account-not-verified dialog (dialog_not_verified_sumsub), built by
 * NotVerifiedDialog.onCreateView: cancel button, close image, header and info texts, the verify
 * item and the header strip; variant tells the layouts of this shape apart.
 */
public final class DialogNotVerifiedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View btnCancel;
    public final View imageClose;
    public final TextView tvMessage;
    public final View tvInfoMessage;
    public final View btnVerify;
    public final View viewHeader;
    public final int variant;

    public DialogNotVerifiedBinding(ConstraintLayout root, View btnCancel, View imageClose, TextView tvMessage, View tvInfoMessage,
                                    View btnVerify, View viewHeader, int variant) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.imageClose = imageClose;
        this.tvMessage = tvMessage;
        this.tvInfoMessage = tvInfoMessage;
        this.btnVerify = btnVerify;
        this.viewHeader = viewHeader;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // dialog_bonus_condition (BonusConditionDialog, variant 2): title, message, no and yes buttons.
    public static DialogNotVerifiedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.dialog_bonus_condition, parent, false);
        return new DialogNotVerifiedBinding((ConstraintLayout) root, root.findViewById(co.codemind.meridianbet.com.cy.R.id.button_no), null,
                root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_title), root.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_message),
                root.findViewById(co.codemind.meridianbet.com.cy.R.id.button_yes), null, 2);
    }

    public TextView getTitleText() { return tvMessage; }
    public View getMessageText() { return tvInfoMessage; }
    public View getNoButton() { return btnCancel; }
    public View getYesButton() { return btnVerify; }
}
