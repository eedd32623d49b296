/*
 * Click handler for the two buttons of a VerificationNeededDialog. Kind 0 asks the dialog's
 * navigator to show verification and then closes the dialog. Any other kind only closes it.
 */
package solrara;

import android.view.View;

import navigation.NavigationController;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final VerificationNeededDialog dialog;
    // 0: runs the dialog's callback before closing; otherwise only closes
    public final int kind;

    public DialogDismissClickListener(VerificationNeededDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VerificationNeededDialog verificationNeededDialog = this.dialog;
                NavigationController navigator = verificationNeededDialog.getNavigator();
                // With no navigator set, the dialog still closes.
                if (navigator != null) {
                    // The navigation call is made while the dialog is still showing, before
                    // dismiss runs.
                    navigator.showVerification();
                }
                verificationNeededDialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
