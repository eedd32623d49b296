package app.account.recovery;

import androidx.lifecycle.ViewModelKt;

import app.dialogs.DialogActionFragment;
import app.viewmodel2.BiometricLoginViewModel;
import app.viewmodel2.GameLaunchCoroutine;
import app.viewmodel2.UserViewModel;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget;

import runtime.Lazy;
import kotlin.Unit;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import kotlin.jvm.functions.Function1;

import passwords.PasswordEvent;
import passwords.PasswordEventSubmit;
import passwords.PasswordEventSuccess;

import validation.errors.ApiError;
import validation.errors.MessageError;

import java.util.HashMap;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

/**
 * One callback class serves several observers of the reset flow; index picks the branch and the
 * type obj is cast to.
 */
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
        switch (this.index) {
            case 0:
                Unit result = (Unit) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).refreshFields();
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(true);
                return unitValue;
            case 1:
                ApiError apiError = (ApiError) obj;
                // Only a MessageError shows its text in the widget; the button is disabled for
                // every error.
                if (apiError instanceof MessageError) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).showErrors(((MessageError) apiError).message);
                }
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(false);
                return unitValue;
            case 2:
                Unit it = (Unit) obj;
                ((BiometricLoginViewModel) resetPasswordFragment.resetViewModel.getValue()).onPasswordReset();
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(true);
                resetPasswordFragment.showCustomToast(resetPasswordFragment.getLocalizedString(R.string.password_reset_message), false, null);
                resetPasswordFragment.dismiss();
                return unitValue;
            case 3:
                ApiError it2 = (ApiError) obj;
                ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(true);
                resetPasswordFragment.showError(it2);
                return unitValue;
            default:
                Lazy lazy = resetPasswordFragment.accountViewModel;
                PasswordEvent it3 = (PasswordEvent) obj;
                // Password input only updates the view model; a submit disables the button until a
                // result callback enables it again.
                if (it3 instanceof PasswordEventSuccess) {
                    ((UserViewModel) lazy.getValue()).onPasswordInput(((PasswordEventSuccess) it3).value);
                } else if (it3 instanceof PasswordEventSubmit) {
                    ((ResetPasswordWidget) resetPasswordFragment.binding.resetPasswordWidget).setButtonEnabled(false);
                    UserViewModel userViewModel = (UserViewModel) lazy.getValue();
                    // A missing code becomes "" and a missing account id becomes 0, so the request
                    // is always sent and the server decides.
                    String str = resetPasswordFragment.code;
                    if (str == null) {
                        str = "";
                    }
                    Integer num = resetPasswordFragment.accountId;
                    int intValue = num != null ? num.intValue() : 0;
                    HashMap passwords = ((PasswordEventSubmit) it3).passwords;
                    // Missing map entries become "", so a missing field is sent as empty rather
                    // than null.
                    Object newPassword = passwords.get("NEW_PASSWORD");
                    if (newPassword == null) {
                        newPassword = "";
                    }
                    Object repeatedPassword = passwords.get("REPEATED_NEW_PASSWORD");
                    if (repeatedPassword == null) {
                        repeatedPassword = "";
                    }
                    userViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(userViewModel);
                    // Reading the holder makes sure the dispatchers are initialized before launching.
                    DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                    // The reset request runs on the IO dispatcher in the view model's scope.
                    CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new GameLaunchCoroutine(userViewModel, str, intValue, newPassword, repeatedPassword, null), 2);
                }
                return unitValue;
        }
    }
}
