/*
 * Handles the results and events of a password reset dialog, with the action chosen by the index
 * given at construction. Indices 0 and 1 react to widget refresh and field errors, 2 and 3 to the
 * reset request succeeding or failing, and any other index to password input coming from the
 * widget. An input marked as a change request disables the button and sends the reset to the
 * account view model. The button is turned back on when case 2 or case 3 then handles the outcome,
 * so each request leaves the button enabled again.
 */
package app.account.recovery;


import app.dialogs.DialogActionFragment;
import app.viewmodel2.SessionViewModel;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import password.PasswordResult;
import password.PasswordChangeRequest;
import password.PasswordSuccess;

import validation.errors.RequestError;
import validation.errors.PasswordFieldErrors;

import java.util.HashMap;


public final class ResetPasswordCallback implements Function1 {
    public final int index;
    public final ResetPasswordFragment owner;

    public ResetPasswordCallback(ResetPasswordFragment resetPasswordFragment, int i) {
        this.index = i;
        this.owner = resetPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        ResetPasswordFragment resetPasswordFragment = this.owner;
        // The argument's type depends on the index, Unit for 0 and 2, RequestError for 1 and 3,
        // and PasswordResult otherwise, so a mismatched index fails with ClassCastException.
        switch (this.index) {
            case 0:
                Unit result = (Unit) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).refreshFields();
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(true);
                return unitValue;
            case 1:
                RequestError apiError = (RequestError) obj;
                // Only the password fields' errors show in the widget; the button is disabled for
                // every error.
                if (apiError instanceof PasswordFieldErrors) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).showErrors(((PasswordFieldErrors) apiError).message);
                }
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(false);
                return unitValue;
            case 2:
                Unit it = (Unit) obj;
                // The view model is notified, and the toast shown, before dismiss, while the
                // fragment is still attached.
                resetPasswordFragment.getAuthViewModel().onPasswordReset();
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(true);
                resetPasswordFragment.showCustomToast(resetPasswordFragment.getLocalizedString(R.string.password_reset_message), false, null);
                resetPasswordFragment.dismiss();
                return unitValue;
            case 3:
                RequestError it2 = (RequestError) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(true);
                // Unlike case 1, every error type reaches the generic error display here, and the
                // button is re-enabled so the user can retry.
                resetPasswordFragment.showError(it2);
                return unitValue;
            default:
                SessionViewModel lazy = resetPasswordFragment.getAccountViewModel();
                PasswordResult it3 = (PasswordResult) obj;
                // A success result carries only a message, which is passed on as input; no request
                // is sent and the button stays as it was.
                if (it3 instanceof PasswordSuccess) {
                    lazy.onPasswordInput(((PasswordSuccess) it3).message);
                } else if (it3 instanceof PasswordChangeRequest) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(false);
                    SessionViewModel userViewModel = lazy;
                    // Missing values fall back to defaults so the call always has arguments: a
                    // null code becomes "" and a null account id becomes 0.
                    String str = resetPasswordFragment.getCode();
                    if (str == null) {
                        str = "";
                    }
                    Integer num = resetPasswordFragment.getAccountId();
                    int intValue = num != null ? num.intValue() : 0;
                    HashMap passwords = ((PasswordChangeRequest) it3).fields;
                    // Fields are read by fixed keys, and a missing key becomes "". For example, a
                    // map holding only NEW_PASSWORD "abc" sends "abc" and "" as the two passwords.
                    Object newPassword = passwords.get("NEW_PASSWORD");
                    if (newPassword == null) {
                        newPassword = "";
                    }
                    Object repeatedPassword = passwords.get("REPEATED_NEW_PASSWORD");
                    if (repeatedPassword == null) {
                        repeatedPassword = "";
                    }
                    userViewModel.getClass();
                    // toString turns whatever the map holds into text, so any value type is
                    // accepted.
                    userViewModel.resetPassword(str, intValue, newPassword.toString(), repeatedPassword.toString());
                }
                return unitValue;
        }
    }
}
