/*
 * Click handler for the two buttons of a LimitNotSetToastDialog. Kind 0 dismisses the dialog and
 * then shows a TransactionLimitsFragment through the navigation controller's fragment manager. Any
 * other kind only dismisses.
 */
package solrara;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.evbelor.TransactionLimitsFragment;

import navigation.NavigationController;

public final class PersonalLimitDialogClickListener implements View.OnClickListener {
    public final LimitNotSetToastDialog dialog;
    // 0: opens the transaction limits after closing; otherwise only closes
    public final int kind;

    public PersonalLimitDialogClickListener(LimitNotSetToastDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LimitNotSetToastDialog limitNotSetToastDialog = this.dialog;
                // The dialog is dismissed before the new fragment is shown, so the two are never
                // on screen together.
                limitNotSetToastDialog.dismiss();
                NavigationController navigator = limitNotSetToastDialog.navigationController;
                if (navigator == null) {
                    navigator = null;
                }
                // getClass() throws if the dialog has no navigation controller, so for kind 0 one
                // must be set before the click.
                navigator.getClass();
                FragmentManager fragmentManager = navigator.fragmentManager;
                // The fragment is added under the tag "PERSONAL_LIMIT_TRANSACTIONS", by which the
                // fragment manager can find it.
                new TransactionLimitsFragment().show(fragmentManager, "PERSONAL_LIMIT_TRANSACTIONS");
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
