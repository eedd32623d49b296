/*
 * Click handler for the two buttons of a SessionDurationDialog, chosen by kind. Kind 0 launches a
 * user refresh coroutine from the dialog's UserViewModel and then dismisses the dialog. Any other
 * kind calls onSecondaryAction on the view model and launches a UI-action coroutine that is handed
 * the dialog, without dismissing it here.
 */
package solrara;

import android.view.View;

import app.login.dialogs.UiActionSuspendLambda;

import app.viewmodel2.UserRefreshLambda;

import app.viewmodel2.UserViewModel;

import y20.CoroutineLauncher;

import y20.g1_2;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final SessionDurationDialog fragment;
    public final int kind;

    public ActionButtonClickListener(SessionDurationDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionDurationDialog refreshDialog = this.fragment;
                // The view model is read through the dialog's viewModel holder on each click, not
                // kept by the listener.
                UserViewModel userViewModel = (UserViewModel) refreshDialog.viewModel.getValue();
                userViewModel.getClass();
                UserRefreshLambda refreshLambda = new UserRefreshLambda(userViewModel, null, 4);
                CoroutineLauncher.launch(g1_2.d, null, null, refreshLambda, 3);
                // Dismissing comes after the launch, so the refresh has already started when the
                // dialog closes.
                refreshDialog.dismiss();
                break;
            default:
                SessionDurationDialog actionDialog = this.fragment;
                ((UserViewModel) actionDialog.viewModel.getValue()).onSecondaryAction();
                CoroutineLauncher.launch(g1_2.d, d30.n_2.a, null, new UiActionSuspendLambda(17, actionDialog, null), 2);
                break;
        }
    }
}
