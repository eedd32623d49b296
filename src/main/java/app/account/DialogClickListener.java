/*
 * Routes a tap in ReportSearchFragment by id. Id 0 dismisses the dialog, and any other id runs the
 * search.
 */
package app.account;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final ReportSearchFragment dialog;
    public final int id;


    @Override
    public final void onClick(View view) {
        int i = this.id;
        ReportSearchFragment reportSearchFragment = this.dialog;
        // Only zero means dismiss, so ids 1, 2 or -1 all start a search.
        if (i != 0) {
            reportSearchFragment.search();
        } else {
            reportSearchFragment.dismiss();
        }
    }

    public DialogClickListener(ReportSearchFragment dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }
}
