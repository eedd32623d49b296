/*
 * Runs one of two actions on an AccountDeactivationStyledDialog when invoked without arguments.
 * Mode 0, which SelfExclusionClickListener sets as the confirm action of its dialog, reads the
 * questionnaire answers, message, title and subtitle, marks the deactivation state and starts the
 * request. Any other mode, which SelfExclusionUiBinder passes to showCustomToast, tells the user
 * view model the account is deactivated and starts a delayed action bound to the dialog's
 * lifecycle.
 */
package app.account.deactivation;


import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.launcher.DelayedActionSuspend;
import requests.DeactivationRequestBlock;
import resource.Resource;
import result.Success;
import app.ui2.ViewUtils;
import app.viewmodel2.AccountDeactivationViewModel;
import android.view.View;

public final class SelfExclusionActionCallback implements Function0 {
    public final int mode;
    public final AccountDeactivationStyledDialog dialog;

    public SelfExclusionActionCallback(AccountDeactivationStyledDialog accountDeactivationStyledDialog, int i) {
        this.mode = i;
        this.dialog = accountDeactivationStyledDialog;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        AccountDeactivationStyledDialog accountDeactivationStyledDialog = this.dialog;
        switch (this.mode) {
            case 0:
                // All inputs are read on the calling thread before the coroutine starts, so the
                // request carries the answers and texts as they stand at confirmation.
                List<QuestionnaireValue> values = accountDeactivationStyledDialog.binding.questionnaireWidget.getValues();
                AccountDeactivationViewModel accountViewModel = accountDeactivationStyledDialog.accountViewModel.getValue();
                String obj = accountDeactivationStyledDialog.binding.deactivationMessageText.getText().toString();
                String str = accountDeactivationStyledDialog.title;
                String str2 = accountDeactivationStyledDialog.subtitle;
                // postValue may be called from any thread and is delivered to observers on the
                // main thread, so they see this state before the request reports back.
                accountViewModel.deactivationState.postValue(new Resource(new Success(null, true)));
                // Reading the default dispatcher makes sure the dispatchers are set up.
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The request runs on the IO dispatcher in the view model's scope, so dismissing
                // the dialog does not cancel it; clearing the view model does.
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeactivationRequestBlock(accountViewModel, values, obj, str, str2, null));
                // INVISIBLE keeps the button's space in the layout and stops it from taking
                // further taps while the progress bar shows.
                accountDeactivationStyledDialog.binding.confirmButton.setVisibility(View.INVISIBLE);
                ViewUtils.setVisible(accountDeactivationStyledDialog.binding.progressBar, true);
                break;
            default:
                accountDeactivationStyledDialog.userViewModel.getValue().onAccountDeactivated();
                // Started in the dialog's lifecycle scope, so the delayed action is cancelled if
                // the dialog is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountDeactivationStyledDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionSuspend(12, accountDeactivationStyledDialog, null));
                break;
        }
        return unitValue;
    }
}
