/*
 * Runs one of several sign-in actions for a profile dialog, chosen by the index fixed at
 * construction. Index 0 closes the dialog, 1 and 2 start a session in the session view model with
 * the labels "BLINKING" and "ITSME", and any other index opens verification through the fragment's
 * navigation controller. Each call returns Unit for Kotlin callers.
 */
package app.account.recovery;

import app.viewmodel2.ItsmeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navigation.NavigationController;

public final class LoginMethodCallback implements Function0<Unit> {
    public final int index;
    public final ProfileDialogFragment owner;

    public LoginMethodCallback(ProfileDialogFragment profileDialogFragment, int i) {
        this.index = i;
        this.owner = profileDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ProfileDialogFragment profileDialogFragment = this.owner;
        Unit unitValue = Unit.INSTANCE;
        // One fragment creates several instances, one per action, rather than one callback
        // branching on its argument.
        switch (this.index) {
            case 0:
                profileDialogFragment.dismiss();
                return unitValue;
            case 1:
                // Both session cases pass only a label; the view model decides what to start from
                // it, and the dialog stays open.
                profileDialogFragment.getSessionViewModel().startItsmeSession("BLINKING");
                return unitValue;
            case 2:
                profileDialogFragment.getSessionViewModel().startItsmeSession("ITSME");
                return unitValue;
            default:
                NavigationController navigator = profileDialogFragment.navigationController;
                if (navigator == null) {
                    navigator = null;
                }
                navigator.showVerification();
                return unitValue;
        }
    }
}
