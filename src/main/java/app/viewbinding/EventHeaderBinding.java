package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding shape (a ConstraintLayout with up to five child views or nested bindings) shared by
 * several layouts; variant tells which layout it was built from, and each layout's callers name
 * the slots their own way and cast them. Forgot password (6 arguments): emailEditText, header (the
 * dialog header's BottomBarItemBinding), progressBar, resetPasswordButton, txtForgotPassExplanation.
 */
public final class EventHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int variant;

    public final Object emailEditText;
    public final Object header;
    public final Object progressBar;
    public final Object resetPasswordButton;
    public final Object txtForgotPassExplanation;

    public EventHeaderBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.root = root;
        this.variant = variant;
        this.emailEditText = first;
        this.header = second;
        this.progressBar = third;
        this.resetPasswordButton = fourth;
        this.txtForgotPassExplanation = fifth;
    }

    public EventHeaderBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, Object fifth) {
        this(root, first, second, third, fourth, fifth, 0);
    }

    @Override
    public View getRoot() {
        return root;
    }

    // Fingerprint scanning (fragment_fingerprint_scanning, FingerprintScanningDialog), slots 1-5:
    // buttonNo, buttonYes, headerDialog (BottomBarItemBinding), progress, textViewInstructions.
    public android.widget.Button getButtonNo() { return (android.widget.Button) emailEditText; }
    public android.widget.Button getButtonYes() { return (android.widget.Button) header; }
    public BottomBarItemBinding getHeaderDialog() { return (BottomBarItemBinding) progressBar; }
    public android.widget.TextView getTextViewInstructions() { return (android.widget.TextView) txtForgotPassExplanation; }
}
