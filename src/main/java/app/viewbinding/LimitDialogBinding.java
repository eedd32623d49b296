/*
 * Keeps the close and verify buttons and the message text of a verification dialog, together with
 * an int variant that the caller supplies. The constructor only stores what it is given, so null
 * checks for the views happen wherever they are looked up. getRoot returns the ConstraintLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of verification_needed_dialog (VerificationNeededDialog): button_dismiss (buttonClose),
 * button_set (buttonVerify) and text_view_message (message); variant records the layout.
 */
public final class LimitDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button buttonClose;
    public final Button buttonVerify;
    public final TextView message;
    public final int variant;

    public LimitDialogBinding(ConstraintLayout root, Button buttonClose, Button buttonVerify, TextView message, int variant) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.buttonVerify = buttonVerify;
        this.message = message;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
