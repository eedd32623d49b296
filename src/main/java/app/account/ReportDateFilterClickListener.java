/*
 * Handles the report date filter dialog's buttons. Modes 0 and 1 both dismiss the dialog, and any
 * other mode resets its search without closing it, so the dialog stays on screen with the search
 * reset.
 */
package app.account;

import android.view.View;

public final class ReportDateFilterClickListener implements View.OnClickListener {
    // selects which action this instance performs
    public final int mode;
    public final ReportDateFilterDialog dialog;

    public ReportDateFilterClickListener(ReportDateFilterDialog reportDateFilterDialog, int i) {
        this.mode = i;
        this.dialog = reportDateFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        ReportDateFilterDialog reportDateFilterDialog = this.dialog;
        switch (this.mode) {
            case 0:
                reportDateFilterDialog.dismiss();
                return;
            case 1:
                reportDateFilterDialog.dismiss();
                return;
            default:
                reportDateFilterDialog.resetSearch();
                return;
        }
    }
}
