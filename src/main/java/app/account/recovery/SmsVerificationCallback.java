/*
 * Handles the stages of SMS verification followed by sign-in, choosing the stage by the index
 * given at construction. Indices 0 and 1 answer a code resend, 2 and 3 answer the code check, and
 * 4 and above answer the sign-in that follows. A verified code starts the sign-in check without
 * clearing the loading state, so the buttons stay busy until case 4 or the default case finishes
 * the attempt. Failures in that last stage are sorted by type: missing terms, limits, or a generic
 * error.
 */
package app.account.recovery;


import app.dialogs.BaseActivity;
import app.dialogs.DialogActionFragment;
import app.viewmodel2.UserViewModel;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SmsActivationUI;
import be.evvaria.meridianbet.core.usecase.model.SignInValue;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import validation.errors.RequestError;
import validation.errors.BetSlipDialogLimitsEvent;
import validation.errors.TermsRequiredError;


public final class SmsVerificationCallback implements Function1 {
    public final int index;
    public final SmsVerificationDialog owner;

    public SmsVerificationCallback(SmsVerificationDialog smsVerificationDialog, int i) {
        this.index = i;
        this.owner = smsVerificationDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        SmsVerificationDialog smsVerificationDialog = this.owner;
        switch (this.index) {
            case 0:
                ((VerificationCodeWidget) smsVerificationDialog.binding.verificationCodeWidget).setInputEnabled(true);
                smsVerificationDialog.setButtonsLoading(false);
                SmsActivationUI smsActivationUI = (SmsActivationUI) obj;
                // If there is no UI object or no message, the toast falls back to the localized
                // resend-success text.
                String message = smsActivationUI != null ? smsActivationUI.getMessage() : null;
                if (message == null) {
                    message = smsVerificationDialog.getLocalizedString(R.string.sms_resend_success);
                }
                smsVerificationDialog.showCustomToast(message, false, null);
                return unitValue;
            case 1:
                RequestError apiError = (RequestError) obj;
                smsVerificationDialog.setButtonsLoading(false);
                ((VerificationCodeWidget) smsVerificationDialog.binding.verificationCodeWidget).setInputEnabled(true);
                smsVerificationDialog.showError(apiError);
                return unitValue;
            case 2:
                SmsActivationUI it = (SmsActivationUI) obj;
                UserViewModel userViewModel = smsVerificationDialog.getViewModel();
                // Signs in with the phone number and password the dialog already holds, so the
                // user does not have to enter them again.
                SignInValue signInValue = new SignInValue(smsVerificationDialog.phoneNumber, smsVerificationDialog.password, false, false, true);
                userViewModel.getClass();
                // The sign-in check runs in the view model scope (after a second), so it is
                // cancelled when the view model is cleared, not when the dialog closes.
                userViewModel.signInCheck(signInValue);
                return unitValue;
            case 3:
                smsVerificationDialog.setButtonsLoading(false);
                // Only loading is cleared here; the code input state is left unchanged.
                smsVerificationDialog.showError((RequestError) obj);
                return unitValue;
            case 4:
                SignInValue it2 = (SignInValue) obj;
                smsVerificationDialog.setButtonsLoading(false);
                // A successful sign-in closes the dialog; the SignInValue argument is not read.
                smsVerificationDialog.dismiss();
                return unitValue;
            default:
                RequestError apiError2 = (RequestError) obj;
                smsVerificationDialog.setButtonsLoading(false);
                // Missing terms open the host's terms dialog when a host activity exists, and this
                // dialog is dismissed either way.
                if (apiError2 instanceof TermsRequiredError) {
                    BaseActivity hostActivity = smsVerificationDialog.getHostActivity();
                    if (hostActivity != null) {
                        hostActivity.showTermsAndConditionsDialog();
                    }
                    smsVerificationDialog.dismiss();
                } else if (apiError2 instanceof BetSlipDialogLimitsEvent) {
                    // A limits event hands over to closeAndOpenLimits instead of showing an error,
                    // and any other error goes to the generic display.
                    smsVerificationDialog.closeAndOpenLimits();
                } else {
                    smsVerificationDialog.showError(apiError2);
                }
                return unitValue;
        }
    }
}
