/*
 * Handles the change-password screen's callbacks as a Kotlin Function1 whose mode picks the role,
 * and every mode returns Unit. Mode 0 takes a password result and either reports success with its
 * message or forwards the three entered fields to the user view model. Mode 1 clears field errors
 * and enables the submit button. Mode 2 shows or clears a field error and then disables the
 * button. Mode 3 resets stored credentials, shows a success toast and closes the screen, and any
 * other mode passes a request error to the fragment's error display.
 */
package app.account;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2;

import app.dialogs.DialogActionFragment;
import validation.errors.RequestError;
import validation.errors.MessageError;
import password.PasswordChangeRequest;
import password.PasswordResult;
import password.PasswordSuccess;
import app.viewmodel2.UserViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class PasswordObserver implements Function1 {
    // selects which callback this instance handles
    public final int mode;
    /**
     * Screen whose view models and binding are reached on each call; the password widget is cast
     * to ChangePasswordWidget2 on every use, so a widget of another type throws
     * ClassCastException.
     */
    public final ChangePasswordFragment fragment;

    public PasswordObserver(ChangePasswordFragment changePasswordFragment, int i) {
        this.mode = i;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChangePasswordFragment changePasswordFragment = this.fragment;
        switch (this.mode) {
            case 0:
                PasswordResult passwordResult = (PasswordResult) obj;
                if (passwordResult instanceof PasswordSuccess) {
                    // A success result goes straight to the view model with its message; a result
                    // of neither type is ignored and still returns Unit.
                    changePasswordFragment.changePasswordViewModel.getValue().onPasswordSuccess(((PasswordSuccess) passwordResult).message);
                } else if (passwordResult instanceof PasswordChangeRequest) {
                    UserViewModel userViewModel = changePasswordFragment.changePasswordViewModel.getValue();
                    HashMap hashMap = ((PasswordChangeRequest) passwordResult).fields;
                    // String.valueOf turns a missing key into the text "null" instead of throwing,
                    // so the view model always receives three non-null strings.
                    String valueOf = String.valueOf(hashMap.get("OLD_PASSWORD"));
                    String valueOf2 = String.valueOf(hashMap.get("NEW_PASSWORD"));
                    String valueOf3 = String.valueOf(hashMap.get("REPEATED_NEW_PASSWORD"));
                    userViewModel.getClass();
                    // The arguments are passed in the order old password, new password, repeated
                    // new password.
                    userViewModel.changePassword(valueOf, valueOf2, valueOf3);
                }
                return unit;
            case 1:
                // The incoming value is not used; this mode only clears errors and enables the
                // button.
                Object it = obj;
                ((ChangePasswordWidget2) changePasswordFragment.binding.passwordWidget).clearErrors();
                ((ChangePasswordWidget2) changePasswordFragment.binding.passwordWidget).setButtonEnabled(true);
                return unit;
            case 2:
                RequestError it2 = (RequestError) obj;
                // Only a MessageError carries text to show on the field, and any other error just
                // clears the shown errors; both branches then disable the button.
                if (it2 instanceof MessageError) {
                    ((ChangePasswordWidget2) changePasswordFragment.binding.passwordWidget).showFieldError(((MessageError) it2).getMessage());
                } else {
                    ((ChangePasswordWidget2) changePasswordFragment.binding.passwordWidget).clearErrors();
                }
                ((ChangePasswordWidget2) changePasswordFragment.binding.passwordWidget).setButtonEnabled(false);
                return unit;
            case 3:
                Object it3 = obj;
                // Credentials are reset before the toast and dismiss, so they are cleared even
                // when the fragment has no context.
                changePasswordFragment.sessionViewModel.getValue().resetCredentials();
                // The toast needs a context and is skipped when the fragment is detached, but
                // dismiss still runs.
                if (changePasswordFragment.getContext() != null) {
                    changePasswordFragment.showCustomToast(changePasswordFragment.getLocalizedString(R.string.successfully_changed_password), false, null);
                }
                changePasswordFragment.dismiss();
                return unit;
            default:
                RequestError it4 = (RequestError) obj;
                changePasswordFragment.showError(it4);
                return unit;
        }
    }
}
