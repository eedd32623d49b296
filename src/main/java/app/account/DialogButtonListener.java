/*
 * Handles a button tap in BankAccountsFragment, choosing the action from the id fixed at
 * construction. Id 1 dismisses the dialog. Id 0 and every other id ask the view model to load the
 * page again.
 */
package app.account;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final BankAccountsFragment fragment;
    public final int id;

    public DialogButtonListener(BankAccountsFragment bankAccountsFragment, int id) {
        this.id = id;
        this.fragment = bankAccountsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        BankAccountsFragment bankAccountsFragment = this.fragment;
        // Ids other than 0 and 1 fall through to the reload branch, so an unknown id retries and
        // never closes the dialog.
        switch (i) {
            case 0:
                bankAccountsFragment.viewModel().loadPage();
                return;
            case 1:
                bankAccountsFragment.dismiss();
                return;
            default:
                bankAccountsFragment.viewModel().loadPage();
                return;
        }
    }
}
