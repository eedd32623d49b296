/*
 * Click handler for the buttons of AccountDeactivationStyledDialog, with the action picked by
 * mode. Modes 0 and 1 both close the dialog. Any other mode checks the questionnaire and, when it
 * is valid, opens a SelfExclusionDialog asking for a final decision whose confirm action is
 * SelfExclusionActionCallback in mode 0; nothing is sent to the server from here.
 */
package app.account.deactivation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;

import app.dialogs.DialogActionFragment;
import ui.dialog.SelfExclusionDialog;

public final class SelfExclusionClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountDeactivationStyledDialog dialog;

    public SelfExclusionClickListener(AccountDeactivationStyledDialog accountDeactivationStyledDialog, int i) {
        this.mode = i;
        this.dialog = accountDeactivationStyledDialog;
    }

    @Override
    public final void onClick(View view) {
        AccountDeactivationStyledDialog accountDeactivationStyledDialog = this.dialog;
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 behave identically: each only dismisses the dialog.
                accountDeactivationStyledDialog.dismiss();
                return;
            case 1:
                accountDeactivationStyledDialog.dismiss();
                return;
            default:
                // An invalid form shows a localized toast and returns, so no confirmation dialog
                // opens and no request starts.
                if (!accountDeactivationStyledDialog.binding.questionnaireWidget.isValid()) {
                    accountDeactivationStyledDialog.showCustomToast(accountDeactivationStyledDialog.getLocalizedString(R.string.label_deactivate_form_is_not_ok), true, null);
                    return;
                }
                FragmentActivity activity = accountDeactivationStyledDialog.getActivity();
                // getActivity is null when the dialog is not attached; the click then does
                // nothing.
                if (activity != null) {
                    SelfExclusionActionCallback selfExclusionActionCallback = new SelfExclusionActionCallback(accountDeactivationStyledDialog, 0);
                    String localizedString = accountDeactivationStyledDialog.getLocalizedString(R.string.se_dialog_header);
                    String localizedString2 = accountDeactivationStyledDialog.getLocalizedString(R.string.se_dialog_final_decision_title);
                    String localizedString3 = accountDeactivationStyledDialog.getLocalizedString(R.string.se_dialog_final_decision_desc);
                    SelfExclusionDialog selfExclusionDialog = new SelfExclusionDialog();
                    selfExclusionDialog.header = localizedString;
                    selfExclusionDialog.title = localizedString2;
                    selfExclusionDialog.description = localizedString3;
                    selfExclusionDialog.showCancelButton = true;
                    // Confirming runs mode 0 of the callback, which posts the state and launches
                    // the deactivation request; the cancel button lets the user back out instead.
                    selfExclusionDialog.onConfirm = selfExclusionActionCallback;
                    // The fixed tag lets the fragment manager find this dialog by name.
                    selfExclusionDialog.show(activity.getSupportFragmentManager(), "ARE_YOU_SURE_SELF_EXCLUSION_DIALOG");
                    return;
                }
                return;
        }
    }
}
