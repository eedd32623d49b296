/*
 * When a bottom sheet dialog is shown, it is expanded to full height with its collapsed state
 * skipped. Kinds 0, 1 and 2 do exactly the same thing, and any other kind does nothing. The
 * no-argument constructor uses kind 0.
 */
package app.notifications;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public BottomSheetShowListener(int i) {
        this.kind = i;
    }

    public BottomSheetShowListener() {
        this(0);
    }

    /**
     * For kinds 0 to 2 the dialog must be a BottomSheetDialog; any other dialog type throws
     * ClassCastException.
     */
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                // Skipping the collapsed state opens the sheet fully expanded, so a
                // swipe down dismisses it rather than half-closing it.
                bottomSheetDialog.getBehavior().setSkipCollapsed(true);
                // The expanded state is requested after skipCollapsed is set, so the sheet opens
                // at full height.
                bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) dialogInterface;
                bottomSheetDialog2.getBehavior().setSkipCollapsed(true);
                bottomSheetDialog2.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 2:
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) dialogInterface;
                bottomSheetDialog3.getBehavior().setSkipCollapsed(true);
                bottomSheetDialog3.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            default:
                return;
        }
    }
}
