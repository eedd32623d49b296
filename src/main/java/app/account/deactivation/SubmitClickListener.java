/*
 * Click handler for the buttons of AccountDeactivationDialog, with the action picked by mode.
 * Modes 0 and 1 close the dialog. Any other mode submits the questionnaire straight away: after a
 * validity check it posts the state, starts the request in the view model's scope and swaps the
 * confirm button for a progress bar. Unlike the styled dialog, no confirmation step comes first
 * and no title or subtitle is sent.
 */
package app.account.deactivation;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.dialogs.DialogActionFragment;
import resource.Resource;
import result.Success;
import app.ui2.ViewUtils;
import app.viewmodel2.AccountDeactivationViewModel;
import app.viewmodel2.SuspendLiveDataBlock;

public final class SubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountDeactivationDialog dialog;

    public SubmitClickListener(AccountDeactivationDialog accountDeactivationDialog, int i) {
        this.mode = i;
        this.dialog = accountDeactivationDialog;
    }

    @Override
    public final void onClick(View view) {
        AccountDeactivationDialog accountDeactivationDialog = this.dialog;
        switch (this.mode) {
            case 0:
                accountDeactivationDialog.dismiss();
                return;
            case 1:
                accountDeactivationDialog.dismiss();
                return;
            default:
                // The form is checked before anything is read; an invalid form only shows a
                // localized toast and leaves the dialog unchanged.
                if (accountDeactivationDialog.binding.questionnaireWidget.isValid()) {
                    List<QuestionnaireValue> values = accountDeactivationDialog.binding.questionnaireWidget.getValues();
                    AccountDeactivationViewModel accountViewModel = accountDeactivationDialog.accountViewModel.getValue();
                    String obj = accountDeactivationDialog.binding.deactivationMessageText.getText().toString();
                    // postValue may be called from any thread; observers see this state on the
                    // main thread before the request's own result arrives.
                    accountViewModel.deactivationState.postValue(new Resource(new Success(null, true)));
                    // Reading the default dispatcher makes sure the dispatchers are set up.
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The request runs on the IO dispatcher in the view model's scope, so it keeps
                    // going after the dialog is dismissed and stops only when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendLiveDataBlock(accountViewModel, values, obj, null, 12));
                    // INVISIBLE hides the button without collapsing its space, and a hidden button
                    // takes no taps, so the form is not sent twice.
                    accountDeactivationDialog.binding.confirmButton.setVisibility(View.INVISIBLE);
                    ViewUtils.setVisible(accountDeactivationDialog.binding.progressBar, true);
                } else {
                    accountDeactivationDialog.showCustomToast(accountDeactivationDialog.getLocalizedString(R.string.label_deactivate_form_is_not_ok), true, null);
                }
                return;
        }
    }
}
