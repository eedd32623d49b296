/*
 * Runs when a dialog is shown, with the index given at construction choosing the behavior and also
 * deciding what type the target must have. Several branches look up the bottom-sheet container by
 * the design_bottom_sheet id. Index 0 stores that container on a ChooseBankDialogFragment, and
 * BankConfigCallback later uses it to set the peek height. Index 4 stores it on a
 * ChoosePlayerMarketDialog. The default branch expands the target dialog's sheet fully, and
 * indexes 1 to 3 change nothing.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import co.codemind.meridianbet.com.cy.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.singleevent.ui.ChoosePlayerMarketDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int index;
    /**
     * Expected to be a ChooseBankDialogFragment for index 0, a ChoosePlayerMarketDialog for 4 and
     * a BottomSheetDialog for the default branch; any other type throws ClassCastException in that
     * branch.
     */
    public final Object target;

    public DialogShowListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                {
                    ChooseBankDialogFragment chooseBankDialogFragment = (ChooseBankDialogFragment) this.target;
                    // The shown dialog must be a BottomSheetDialog, otherwise this cast throws.
                    FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                    // When the container is not found, any frame stored earlier is kept.
                    if (frameLayout != null) {
                        // BankConfigCallback reads this frame to raise the peek height directly
                        // instead of deferring it to a coroutine.
                        chooseBankDialogFragment.frame = frameLayout;
                    }
                    return;
                }
            // Kinds 1 and 2 ran the SNS identity SDK's own show handlers (SNSAlertDialogBuilder, CountryPickerDialog),
            // classes that no file holds and no registry serves; nothing in the build builds these kinds.
            case 1:
                return;
            case 2:
                return;
            case 3:
                // the bottom sheet is looked up, but nothing is changed for this dialog
                ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                return;
            case 4:
                {
                    ChoosePlayerMarketDialog choosePlayerMarketDialog = (ChoosePlayerMarketDialog) this.target;
                    FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                    if (frameLayout != null) {
                        // Stored for later use by the player-market dialog.
                        choosePlayerMarketDialog.bottomSheetLayout = frameLayout;
                    }
                    return;
                }
            default:
                {
                    // Reads the sheet from the target dialog rather than from the dialog passed
                    // in; BottomSheetBehavior.from throws when that view carries no
                    // BottomSheetBehavior.
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((BottomSheetDialog) this.target)
                            .findViewById(R.id.design_bottom_sheet));
                    // With fitToContents the sheet's expanded height follows its content, so it
                    // has no half-expanded stop.
                    bottomSheetBehavior.setFitToContents(true);
                    bottomSheetBehavior.setSkipCollapsed(true);
                    // With skipCollapsed the sheet opens
                    // fully expanded.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
        }
    }
}
