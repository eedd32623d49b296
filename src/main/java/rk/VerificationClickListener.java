/*
 * Handles taps for a VerificationCodeWidget, with mode choosing the action. Mode 0 pastes the
 * clipboard's first item into the code widget; any other mode asks for a new code through the
 * widget's resend callback. The resend path marks the dialog's buttons as loading, hides the code
 * error and starts the request on the view model's scope, off the main thread.
 */
package rk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.viewbinding.ItemPlaceholderBinding;

import app.account.recovery.SmsVerificationDialog;

import app.viewmodel2.UserViewModel;
import app.viewmodel2.VerificationCoroutine;

public final class VerificationClickListener implements View.OnClickListener {
    public final int mode;
    public final VerificationCodeWidget widget;

    public VerificationClickListener(VerificationCodeWidget verificationCodeWidget, int mode) {
        this.mode = mode;
        this.widget = verificationCodeWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Pastes the clipboard text into the code widget
                VerificationCodeWidget verificationCodeWidget = this.widget;
                // Any failure in the clipboard steps, such as a clip with no item at index 0, is
                // logged under a fixed tag and the tap ends without changing the widget.
                try {
                    Context context = verificationCodeWidget.getContext();
                    // Each step allows null: no context, no clipboard service or no primary clip
                    // leaves itemAt null instead of throwing.
                    ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
                    ClipData primaryClip = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
                    ClipData.Item itemAt = primaryClip != null ? primaryClip.getItemAt(0) : null;
                    verificationCodeWidget.setText(String.valueOf(itemAt != null ? itemAt.getText() : null));
                    return;
                } catch (Exception exception) {
                    Log.d("EXCEPTION", "Paste verification code exception");
                    return;
                }
            default:
                // Requests a new code for the dialog's phone number
                VerificationCodeWidget verificationCodeWidget2 = this.widget;
                androidx.navigation.ScreenBindingCallback resendCallback = verificationCodeWidget2.resendCallback;
                // With no resend callback set, the tap does nothing.
                if (resendCallback != null) {
                    SmsVerificationDialog smsVerificationDialog = (SmsVerificationDialog) resendCallback.e;
                    ItemPlaceholderBinding itemPlaceholderBinding = (ItemPlaceholderBinding) resendCallback.f;
                    // The buttons are set loading and the error is hidden before the request
                    // starts, so the dialog shows the pending state at once.
                    smsVerificationDialog.setButtonsLoading(true);
                    ((VerificationCodeWidget) itemPlaceholderBinding.codeWidget).showError(false);
                    UserViewModel viewModel = smsVerificationDialog.getViewModel();
                    String str = smsVerificationDialog.phoneNumber;
                    // The request runs on the IO dispatcher inside the view model's scope, so it
                    // does not block the main thread and is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerificationCoroutine(viewModel, str, null, 0));
                    return;
                }
                return;
        }
    }
}
