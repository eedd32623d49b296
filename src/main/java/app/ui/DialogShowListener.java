package app.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import co.codemind.meridianbet.com.cy.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder;
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerDialog;

import app.singleevent.ui.ChoosePlayerMarketDialog;

/**
 * The index picks how the shown dialog is handled; most cases read the standard bottom-sheet
 * frame.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int index;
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
                    FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                    // The frame is stored only when found, so an earlier value stays if the lookup
                    // fails.
                    if (frameLayout != null) {
                        chooseBankDialogFragment.frame = frameLayout;
                    }
                    return;
                }
            case 1:
                SNSAlertDialogBuilder.a((androidx.appcompat.app.p_2) this.target, dialogInterface);
                return;
            case 2:
                CountryPickerDialog.a((CountryPickerDialog) this.target, dialogInterface);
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
                        choosePlayerMarketDialog.bottomSheetLayout = frameLayout;
                    }
                    return;
                }
            default:
                {
                    // Uses the dialog passed in as target, not the argument.
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((BottomSheetDialog) this.target)
                            .findViewById(R.id.design_bottom_sheet));
                    bottomSheetBehavior.setFitToContents(true);
                    bottomSheetBehavior.setSkipCollapsed(true);
                    // 3 is BottomSheetBehavior.STATE_EXPANDED; with skipCollapsed the sheet opens
                    // fully expanded.
                    bottomSheetBehavior.setState(3);
                    return;
                }
        }
    }
}
